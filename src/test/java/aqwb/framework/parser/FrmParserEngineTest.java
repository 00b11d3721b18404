/*
 * Checks FrmParserEngine on inline messages: the padding and conversion each bean receives, parser
 * reuse across calls, and how much of a broken or incomplete message survives.
 */
package aqwb.framework.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FrmParserEngineTest {

	@Test
	public void parsesTheSixElementsAndReusesThePooledParser() {
		// Element names come in mixed case (fcartao, FConta, FCANAL), and the peripheral element
		// uses NumAgOrig as its attribute name; all of them must still fill their beans.
		String msg = "<m><fcartao Urb='U' DtExpiracao='127' Referencia='R' TpCartao='T' Separador='^' VersaoTrilha='2' Via='1'/>"
				+ "<FConta NumBanco='1' NumAgencia='23' NumConta='456' DigConta='7' TpConta='CC' IdentPositiva='S' RazaoConta='01' SenhaInformada='N'/>"
				+ "<FCANAL idCanal='5' Descricao='Internet'/>"
				+ "<FPERIF idPerif='42' infHardware='PC' NumSequencial='15' NumAgOrig='9'/>"
				+ "<FCLIENTE cpfcgc='123' endResid='Rua A' razaoSocial='Banco'/>"
				+ "<FRETORNO trxOK='0' codMsg='M' mensag='OK' codRetorno='00' acao='A'/></m>";
		FrmParserEntrada e = FrmParserEngine.processaArquivo( msg );
		// Taken after the first call, so a second parse of the same text must leave the pool count
		// unchanged.
		int qtde = FrmParserEngine.QtdeParsers;

		assertEquals( "0127", e.getFCartao().getDtExpiracao() );
		assertEquals( "^", e.getFCartao().getSeparador() );
		assertEquals( "1", e.getFCartao().getVia() );
		assertEquals( "0001", e.getFConta().getNumBanco() );
		assertEquals( "0000456", e.getFConta().getNumConta() );
		assertEquals( "N", e.getFConta().getSenhaInformada() );
		assertEquals( "005", e.getFCanal().getIdCanal() );
		assertEquals( "Internet", e.getFCanal().getSDescricao() );
		assertEquals( "000042", e.getFPerif().getIdPerif() );
		assertEquals( 15, e.getFPerif().getNumSequencial() );
		assertEquals( "0009", e.getFPerif().getNumAgOrigem() );
		assertEquals( "Banco", e.getFClien().getRazaoSocial() );
		// trxOK='0' counts as success.
		assertTrue( e.getFRetorno().isBTrxOK() );
		assertEquals( "A", e.getFRetorno().getSAcao() );

		FrmParserEngine.processaArquivo( msg );
		assertEquals( qtde, FrmParserEngine.QtdeParsers );
	}

	@Test
	public void malformedMessageKeepsWhatWasFilled() {
		// The message breaks off inside FCLIENTE: the channel parsed before the break is kept and
		// the client bean stays empty.
		FrmParserEntrada e = FrmParserEngine.processaArquivo( "<m><FCANAL idCanal='5'/><FCLIENTE" );
		assertEquals( "005", e.getFCanal().getIdCanal() );
		assertNull( e.getFClien().getCpfcgc() );
	}

	@Test
	public void missingAttributeSkipsOnlyTheRestOfItsElement() {
		// FRETORNO lacks trxOK, so its remaining fields are skipped too and codMsg stays null,
		// while the next element, FCANAL, still parses.
		FrmParserEntrada e = FrmParserEngine.processaArquivo( "<m><FRETORNO codMsg='M'/><FCANAL idCanal='5'/></m>" );
		assertFalse( e.getFRetorno().isBTrxOK() );
		assertNull( e.getFRetorno().getSCodMsg() );
		assertEquals( "005", e.getFCanal().getIdCanal() );
	}
}

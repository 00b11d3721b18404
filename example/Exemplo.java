/*
 * Points the framework's static settings at the config folder and parses one message file into a
 * holder of six beans. It then prints every field of each bean and looks up three thread settings.
 * The three setters must run before those lookups, because ThreadTimer_v01 reads its file from the
 * folder and file name they store. A bean field that the message left unset prints as "null"
 * through string concatenation.
 */
import aqwb.framework.bean.Frm_Canal_v01;
import aqwb.framework.bean.Frm_Cartao_v01;
import aqwb.framework.bean.Frm_Cliente_v01;
import aqwb.framework.bean.Frm_Conta_v01;
import aqwb.framework.bean.Frm_Perif_v01;
import aqwb.framework.bean.Frm_Retorno_v01;
import aqwb.framework.inicial.Frm_Inicializa_v01;
import aqwb.framework.parser.FrmParserEngine;
import aqwb.framework.parser.FrmParserEntrada;
import aqwb.framework.timer.ThreadTimer_v01;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.log4j.BasicConfigurator;

/**
 * Parses the transaction message in the file named on the command line and prints its six beans
 * and the thread settings of the shipped config folder.
 */
public class Exemplo {

	public static void main( String[] args ) throws Exception {
		// Sends log4j output to the console with a default layout, so framework logging shows up
		// without a log4j config file.
		BasicConfigurator.configure();
		// The separator must end the folder, because file names are appended to it directly.
		Frm_Inicializa_v01.setWebCanaisConfig( "config" + File.separator );
		Frm_Inicializa_v01.setXMLConfig( "frm_config.xml" );
		Frm_Inicializa_v01.setSCaminhoProp( "config" );

		// Without a command-line argument, args[0] throws ArrayIndexOutOfBoundsException.
		// Files.readString reads the file as UTF-8 and throws on a missing file or on malformed
		// input.
		FrmParserEntrada entrada = FrmParserEngine.processaArquivo( Files.readString( Path.of( args[ 0 ] ) ) );
		Frm_Cartao_v01 cartao = entrada.getFCartao();
		System.out.println( "Cartao:   Urb=" + cartao.getUrb() + " DtExpiracao=" + cartao.getDtExpiracao()
				+ " Referencia=" + cartao.getReferencia() + " TpCartao=" + cartao.getTpCartao() + " Separador="
				+ cartao.getSeparador() + " VersaoTrilha=" + cartao.getVersaoTrilha() + " Via=" + cartao.getVia() );
		Frm_Conta_v01 conta = entrada.getFConta();
		System.out.println( "Conta:    NumBanco=" + conta.getNumBanco() + " NumAgencia=" + conta.getNumAgencia()
				+ " NumConta=" + conta.getNumConta() + " DigConta=" + conta.getDigConta() + " TpConta="
				+ conta.getTpConta() + " IdentPositiva=" + conta.getIdentPositiva() + " RazaoConta="
				+ conta.getRazaoConta() + " SenhaInformada=" + conta.getSenhaInformada() );
		Frm_Canal_v01 canal = entrada.getFCanal();
		System.out.println( "Canal:    IdCanal=" + canal.getIdCanal() + " Descricao=" + canal.getSDescricao() );
		Frm_Perif_v01 perif = entrada.getFPerif();
		System.out.println( "Perif:    IdPerif=" + perif.getIdPerif() + " InfHardware=" + perif.getInfHardware()
				+ " NumSequencial=" + perif.getNumSequencial() + " NumAgOrigem=" + perif.getNumAgOrigem() );
		Frm_Cliente_v01 cliente = entrada.getFClien();
		System.out.println( "Cliente:  Cpfcgc=" + cliente.getCpfcgc() + " EndResid=" + cliente.getEndResid()
				+ " RazaoSocial=" + cliente.getRazaoSocial() );
		Frm_Retorno_v01 retorno = entrada.getFRetorno();
		System.out.println( "Retorno:  TrxOK=" + retorno.isBTrxOK() + " CodMsg=" + retorno.getSCodMsg() + " Mensag="
				+ retorno.getSMensag() + " CodRetorno=" + retorno.getSCodRetorno() + " Acao=" + retorno.getSAcao() );

		// With the shipped config these print 08:00, 60000 and the config folder path, as
		// ThreadTimer_v01Test expects.
		for ( String key : new String[] { "inicio-thread", "intervalo-thread", "caminhoXML" } ) {
			System.out.println( key + " = " + ThreadTimer_v01.getValue( key ) );
		}
	}
}

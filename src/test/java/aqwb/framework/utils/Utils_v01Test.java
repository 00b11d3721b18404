package aqwb.framework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import aqwb.framework.inicial.Frm_Inicializa_v01;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

public class Utils_v01Test {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	@Before
	public void configura() {
		Frm_Inicializa_v01.setWebCanaisConfig( pasta.getRoot().getPath() + File.separator );
	}

	@Test
	public void readsAValueFromAnXmlFileOfTheConfigFolder() throws Exception {
		Files.writeString( pasta.newFile( "conf.xml" ).toPath(), "<conf><url>http://destino</url><host/></conf>" );
		Document doc = Utils_v01.getDocumentXML( "conf.xml" );
		assertEquals( "http://destino", Utils_v01.getNodeXML( doc, "url" ) );
		assertNull( Utils_v01.getNodeXML( doc, "porta" ) );
		assertNull( Utils_v01.getNodeXML( doc, "host" ) );
		assertNull( Utils_v01.getDocumentXML( "nada.xml" ) );
	}

	@Test
	public void persistedMapComesBack() throws Exception {
		pasta.newFolder( "dados" );
		HashMap<String, Integer> hash = new HashMap<>();
		hash.put( "a", 1 );
		Utils_v01.persisteHash( hash, "hash.ser" );
		assertEquals( hash, Utils_v01.lePersisteHash( "hash.ser" ) );
		assertNull( Utils_v01.lePersisteHash( "nada.ser" ) );
	}

	@Test
	public void decodesEbcdicTextAndNegativePackedDecimal() {
		// "ABC 1" in EBCDIC, then -12345.67 packed in four bytes with two decimals
		byte[] ba = { (byte) 0xC1, (byte) 0xC2, (byte) 0xC3, 0x40, (byte) 0xF1, 0x12, 0x34, 0x56, 0x7D };
		assertEquals( "ABC 1", Utils_v01.leBufferJcaDiretoString( 0, ba, 5 ) );
		assertEquals( new BigDecimal( "-12345.67" ), Utils_v01.leBufferJcaDiretoBigdecimal( 5, ba, 4, 2 ) );
		assertEquals( -1234567, Utils_v01.leBufferJcaDiretoInt( 5, ba, 4 ) );
		assertEquals( -12345.67, Utils_v01.leBufferJcaDiretoDouble( 5, ba, 4, 2 ), 0 );
	}

	@Test
	public void formatsValuesForDisplay() {
		assertEquals( "00012", Utils_v01.formataNumerico( "12", 5 ) );
		assertEquals( "123456", Utils_v01.formataNumerico( "123456", 5 ) );
		assertEquals( "007", Utils_v01.formataNumZerosEsq( 7, 3 ) );
		assertEquals( "1.234,50", Utils_v01.formataValorNumerico( 1234.5, "#,##0.00" ) );
		assertEquals( "1.234,50", Utils_v01.formataValorNumerico( 1234.5f, "#,##0.00" ) );
		assertEquals( "01/01/1999", Utils_v01.GeraDataDMY( "10199", "ddMMyy", "dd/MM/yyyy" ) );
		assertEquals( "0041", Utils_v01.CharToHexString( 'A', 4 ) );
	}

	@Test
	public void tidiesText() throws Exception {
		assertEquals( "Fundo de Investimento FIA do Banco", Utils_v01.formatStringSiglasEPrep( "FUNDO DE INVESTIMENTO FIA DO BANCO" ) );
		assertEquals( "Joao-Paulo/S.A.", Utils_v01.capitalizeFully( "JOAO-PAULO/S.A." ) );
		assertEquals( "abbabb", Utils_v01.replace( "abab", "b", "bb", false ) );
		assertEquals( "a b c", Utils_v01.retiraZeros( "a\u0000b\tc" ) );
		assertEquals( "&lt;a href=&quot;x&quot;&gt;&amp;&lt;/a&gt;", Utils_v01.acertaMarkup( "<a href=\"x\">&</a>" ) );
	}

	@Test
	public void pointsAUrlAtAnotherServer() throws Exception {
		assertEquals( "http://novo:8080/app/x?y=1", Utils_v01.monta_endpoint( "http://novo:8080", "http://velho/app/x?y=1" ) );
		assertNull( Utils_v01.monta_endpoint( "http://novo", "velho/app" ) );
		assertNull( Utils_v01.monta_endpoint( "http://novo", "http://velho" ) );

		File prop = pasta.newFile( "endpoint.properties" );
		Files.writeString( prop.toPath(), "destino=https://novo\n" );
		assertEquals( "https://novo/app", Utils_v01.monta_endpoint( prop.getPath(), "destino", "https://velho/app" ) );
	}
}

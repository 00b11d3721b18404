/*
 * Static helpers for configuration, mainframe buffer decoding, and text formatting. XML files and
 * serialized maps are read and written under the directory string returned by
 * Frm_Inicializa_v01.getWebCanaisConfig(); these methods log failures and return null instead of
 * throwing. The leBufferJca methods read fields from a byte array through the IBM marshalling
 * utilities. The text helpers chain in a fixed order in formatStringSiglasEPrep: capitalize, then
 * fix prepositions, then fix acronyms. The only mutable shared state is the cached target URL used
 * by the property-file overload of monta_endpoint.
 */
package aqwb.framework.utils;

import aqwb.framework.inicial.Frm_Inicializa_v01;

import com.ibm.etools.marshall.util.MarshallPackedDecimalUtils;
import com.ibm.etools.marshall.util.MarshallStringUtils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class Utils_v01 {

	private static Logger log = Logger.getLogger(Utils_v01.class);
    
	/**
	 * Filled on the first monta_endpoint call that loads a non-null property and then reused for
	 * every later call, whatever file or key those calls pass.
	 */
	private static String PropertieTargetUrl = null;
	
	/**
	 * Platform separator used to build the "dados" subdirectory path for the persisted maps.
	 */
	private static String sSep = System.getProperty("file.separator");
	
	/**
	 * Adds '0' on the left until the length is reached, for example "42" with 5 gives "00042". A
	 * string already at or over the length is returned unchanged.
	 */
	public static String formataNumerico(String string, int length) {
		String wstring = string;
		for (int i = wstring.length(); i < length ; i++) {
			wstring = 0 +  wstring;
		}
		return wstring;
	}

	public static String formataNumZerosEsq(int num, int tam) {
		return formataNumerico(String.valueOf(num),tam);
	}
 
	/**
	 * The file name is appended directly to the configuration directory string. Parser setup,
	 * parse and I/O errors are logged and give null, so callers must check for null before passing
	 * the result to getNodeXML.
	 */
	public static Document getDocumentXML(String fileXML){
		
		DocumentBuilder builder;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				
		try {
			builder = factory.newDocumentBuilder();
			try (InputStream in = new FileInputStream(Frm_Inicializa_v01.getWebCanaisConfig()+fileXML)) {
				return builder.parse(in);
			}
		} catch (ParserConfigurationException pex){
			log.error("Erro ao configurar parser do arquivo arquivo..."+pex);	
		} catch (SAXException sex){
			log.error("Erro ao parsear arquivo..."+sex);
		} catch (IOException iox){
			log.error("Erro ao abrir arquivo de configuracao..."+iox);						
		} 
		return null;
	
	}

	/**
	 * Only the first element with this tag is read, and only its first child. A missing or empty tag
	 * returns null.
	 */
	public static String getNodeXML(Document document, String parameter) {
		Node n;
		try {		

			NodeList nl = document.getElementsByTagName(parameter);
			// When no element matches, item(0) is null and the dereference throws, which the catch
			// below turns into null.
			n = nl.item(0).getFirstChild();
		} catch (RuntimeException e ){
			return null;
		}	
		// If the first child is itself an element rather than text, DOM gives it a null node
		// value, so only a text child yields a string.
		return n == null ? null : n.getNodeValue();			
	}

	/**
	 * Writes the map with Java serialization to dados/arquivo under the configuration directory,
	 * the format lePersisteHash reads back.
	 */
	public static void persisteHash(HashMap hash, String arquivo) {
		try (java.io.FileOutputStream ostream = new java.io.FileOutputStream(Frm_Inicializa_v01.getWebCanaisConfig() + "dados"+ sSep + arquivo)) {
			java.io.ObjectOutputStream oos   = new java.io.ObjectOutputStream(ostream); 
			oos.writeObject(hash);
			// The object stream is not closed itself, so this flush pushes its buffered bytes to
			// the file before try-with-resources closes the underlying stream.
			oos.flush(); 
		} catch (FileNotFoundException e) {
			log.error("Erro ao gravar o arquivo de persistencia ..."+ e);
		} catch (IOException e) {
			log.error("Erro de IO ao gravar o arquivo de persistencia ..." + e);
		} 
	}

	/**
	 * Returns null after logging when the file is missing, unreadable or holds an unknown class. A
	 * file whose object is not a HashMap fails the cast with ClassCastException, which is not
	 * caught here.
	 */
	public static HashMap lePersisteHash(String arquivo) {
		HashMap hash = null ;
		try (java.io.FileInputStream istream = new java.io.FileInputStream(Frm_Inicializa_v01.getWebCanaisConfig() + "dados"+ sSep + arquivo)) {
			java.io.ObjectInputStream ois   = new java.io.ObjectInputStream(istream); 
			hash = (HashMap) ois.readObject();
		} catch (StreamCorruptedException e) {
			log.error("Erro Stream Corrupto ao ler o arquivo de persistencia ..."+ e);			
		} catch (OptionalDataException e) {
			log.error("Erro OptionalData ao ler o arquivo de persistencia ..."+ e);
		} catch (FileNotFoundException e) {
			log.error("Erro ao ler o arquivo de persistencia ..."+ e);
		} catch (IOException e) {
			log.error("Erro de IO ao ler o arquivo de persistencia ..." + e);
		} catch (ClassNotFoundException e) {
			log.error("Erro classe não encontrada ao ler o arquivo de persistencia ..." + e);
		}
		return hash;
	}

	// Replaces control characters (0x00-0x1F) with spaces
	public static String retiraZeros(String entrada) throws Exception {
		StringBuffer buffer;
		int strLen;
		// Null and empty input are returned as they are.
		if ((entrada == null) || ((strLen = entrada.length()) == 0)) { return entrada; }
		buffer = new StringBuffer(strLen);
		char ch;
		for (int i = 0; i < strLen; i++) {
			ch = entrada.charAt(i);
			if ((ch >=  0) && ch <= 31 ) {
				buffer.append(' ');
			} else {
				buffer.append(ch);
			}
		}
		return buffer.toString();	
	}
	
	/**
	 * Decodes qtdebytes bytes starting at offset as text in code page 037.
	 */
	public static String leBufferJcaDiretoString(int offset, byte[] ba, int qtdebytes){
		return MarshallStringUtils.unmarshallFixedLengthStringFromBuffer(ba,offset, "037" ,qtdebytes);
	}
	
	/**
	 * These packed-decimal readers pass offset and byte count straight to the IBM utilities; the
	 * variants with qtdedecimais also pass the number of implied decimal places.
	 */
	public static int leBufferJcaDiretoInt(int offset, byte[] ba, int qtdebytes){
		return MarshallPackedDecimalUtils.unmarshallIntFromBuffer(ba, offset, qtdebytes);
	}
	
	public static long leBufferJcaDiretoLong(int offset, byte[] ba, int qtdebytes){
		return MarshallPackedDecimalUtils.unmarshallLongFromBuffer(ba, offset, qtdebytes);
	}
	
	public static float leBufferJcaDiretoFloat(int offset, byte[] ba, int qtdebytes, int qtdedecimais){
		return MarshallPackedDecimalUtils.unmarshallFloatFromBuffer(ba, offset, qtdebytes, qtdedecimais);
	}

	public static BigDecimal leBufferJcaDiretoBigdecimal(int offset, byte[] ba, int qtdebytes, int qtdedecimais){
		return MarshallPackedDecimalUtils.unmarshallBigDecimalFromBuffer(ba, offset, qtdebytes, qtdedecimais);
	}

	public static double leBufferJcaDiretoDouble(int offset, byte[] ba, int qtdebytes, int qtdedecimais){
		return MarshallPackedDecimalUtils.unmarshallDoubleFromBuffer(ba, offset, qtdebytes, qtdedecimais);
	}

	// Parses the last 6 characters of the zero-padded date and reformats it
	public static String GeraDataDMY(String data, String formato_in, String formato_out ){
	
		SimpleDateFormat df = new SimpleDateFormat(formato_in); 
		// The "0" prefix lets a five-digit value keep its leading zero, for example "10524" with
		// "ddMMyy" reads as "010524". data must have at least five characters, or the start index
		// is negative.
		Date dt = df.parse( ( "0" + data ).substring( ("0"+data).length() - 6 ), new ParsePosition(0));
		df = new SimpleDateFormat(formato_out);
		return df.format( dt );
		
	}
	
	public static String  formataValorNumerico(float valor, String mascara){
		return formataValorNumerico((double) valor,mascara);
	}
	
	/**
	 * The separators are forced to comma for decimals and dot for grouping whatever the default
	 * locale, so 1234.5 with mask "#,##0.00" gives "1.234,50".
	 */
	public static String  formataValorNumerico(double valor, String mascara){
		
		DecimalFormat df = new DecimalFormat(mascara);
		DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
		dfs.setDecimalSeparator(',');
		dfs.setGroupingSeparator('.');
		df.setDecimalFormatSymbols(dfs);
		
		return df.format(valor);

	}
	
	/**
	 * Pads with zeros and keeps only the last qtdebytes hex digits, so qtdebytes counts hex
	 * digits: 'A' with 4 gives "0041", and char 0x1234 with 2 gives "34".
	 */
	public static String CharToHexString(char caractere, int qtdebytes){
		String valor = "";
		for(int i=0;i<qtdebytes;i++){
			valor = valor + "0"; 
		}
		valor = valor + Integer.toHexString(caractere);
		return valor.substring(valor.length()-qtdebytes);
	}
	
	public static String monta_endpoint(String nomearq, String nomeparam, String original) {
		
		try {

			if (PropertieTargetUrl == null) {
			
				Properties props = new Properties();
				try (BufferedInputStream bStream = new BufferedInputStream(new FileInputStream(nomearq))) {
					props.load(bStream);
				}
				
				PropertieTargetUrl = props.getProperty(nomeparam);
			}
			
			// If the key was missing, the cache stays null and the file is read again on the next
			// call.
			return monta_endpoint(PropertieTargetUrl, original);

		} catch (FileNotFoundException e) {
			log.error("Erro não encontrou o arquivo de propriedades ..." + nomearq + " ..."+ e);
			return null;
		} catch (IOException e) {
			log.error("Erro ao acessar o arquivo de propriedades ..." + nomearq+ " ..." + e);
			return null;
		} 
	
	}
	
	public static String monta_endpoint(String paramTargetUrl, String UrlOriginal){

		String saida = UrlOriginal;
		
		if (saida.indexOf("//") < 0){
			return null;
		}
		saida = saida.substring(saida.indexOf("//")+2);
		
		if (saida.indexOf("/") < 0){
			return null;
		}
		return  paramTargetUrl + saida.substring(saida.indexOf("/"));
		
	}
	
	
	/**
	 * Already escaped text is escaped again: "&lt;" becomes "&amp;lt;". Single quotes are copied
	 * unchanged.
	 */
	public static String acertaMarkup(String text) {
		if (text == null) {
			return null;
		}
		char c;
		int i;
		StringBuffer buffer = new StringBuffer();
		for (i = 0; i < text.length(); i++) {
			c = text.charAt(i);
			switch (c) {
				case '<':
					buffer.append("&lt;");
					break;
				case '>':
					buffer.append("&gt;");
					break;
				case '&':
					buffer.append("&amp;");
					break;
				case '"':
					buffer.append("&quot;");
					break;
				default:
					buffer.append(c);
					break;
			}
		}
		return buffer.toString();
	}

	/**
	 * Lower-case prepositions, each with a trailing space and a leading space or period; a
	 * preposition at the very end of the text has no trailing space and is not matched.
	 */
	static String[] preposicao = {  " da ",
									" das ",								
						            " de ",
						            " do ",
						            " dos ",
						            " e ",
						            " em ",
						            " no ",
									".no ",							
						            " na ",
									".na ",							
									".da ",														
									".das ",																						
						            ".de ",
						            ".do ",
						            ".dos ",
						            ".e ",
						            ".em "};

	/**
	 * Acronyms in their required casing. Entries without surrounding spaces match anywhere in the
	 * text, including inside longer words.
	 */
	static String[] siglas = {  "BDN",
								"CPMF",
								"B.D.N.",
								"C.P.M.F.",
	"C/C",
	"C/P",
	"C/I",
	"BMA",
	"BMC",
	"BCN",
	"CDB",
	                            "CAPT ",
	                            "CAPT ",
	                            "(CAPT)",
								"FAPI",
	                            "FBCP",	                 
	                            "FDAC",
	                            "FBLP",
	                            "FAQ",
	                            "FAQFI",
	                            "FIA",	                 
	                            "FIF",
	                            "FIFRF",
	                            "FIQ",
	                            "FIRF",
	                            "FMIA",
	                            "FMIACL",
	                            "FMP",
	                            "IBOVESPA",
	                            "PGBL",
	                            "RDB",
	                            "FGTS",
	"FITVM",
	                            " FI ",
	                            "CDI",
	                            "NCAP",
	                            "FBTA"};
	
	
	/**
	 * The order matters: capitalizeFully lowercases everything but word starts, so prepositions
	 * and acronyms must be fixed after it. "FUNDO DE RENDA CDB" becomes "Fundo De Renda Cdb", then
	 * "Fundo de Renda Cdb", then "Fundo de Renda CDB".
	 */
	public static String formatStringSiglasEPrep(String  string){
		
		return acerta_Siglas( acerta_Prep( capitalizeFully( string ) ) );
		
	}
	
	public static String acerta_Prep(String  string){
		
		int strLen,i;		
		if ((string == null) || ((strLen = string.length()) == 0)) { return string; }
		
		String retorno = string;

	   for(i=0;i< preposicao.length;i++){

		    // From and to are the same pattern with case ignored, so each match is rewritten in
		    // the pattern's own casing, for example " De " becomes " de ".
		    retorno = replace(retorno, preposicao[i], preposicao[i], true);
		    
		}
 
		return retorno;
		
	}

	public static String acerta_Siglas(String  string){
		
		int strLen,i;		
		if ((string == null) || ((strLen = string.length()) == 0)) { return string; }
		
		String retorno = string;

	   for(i=0;i< siglas.length;i++){

		    retorno = replace(retorno, siglas[i], siglas[i], true);
		    
		}
		
		return retorno;
		
	}

	
	/**
	 * go starts at -1, which indexOf treats as 0. After each replacement go moves past the
	 * inserted text, so a replacement that contains the search text is not matched again.
	 */
	public static String replace(String theString,String from,String to,boolean IgnoreCase) {
		int go=-1;
		String ret=theString;
		if (IgnoreCase) {
			while(ret.toLowerCase().indexOf(from.toLowerCase(),go)>-1) {
				go=ret.toLowerCase().indexOf(from.toLowerCase(),go);
				ret=ret.substring(0,go) +to +ret.substring(go+from.length());
				go = go + to.length();
			}
		} else {
			while(ret.indexOf(from,go)>-1) {
				go=ret.indexOf(from,go);
				ret=ret.substring(0,go) +to +ret.substring(go+from.length());
				go = go + to.length();
			}
		}
		return ret;
	}

	/**
	 * Whitespace, '/', '.' and '-' each start a new word: its first letter is title-cased and the
	 * rest lowercased, so "ABC-DEF/X.Y" gives "Abc-Def/X.Y".
	 */
	public static String capitalizeFully(String str) {
		StringBuffer buffer;
		int strLen;
		if ((str == null) || ((strLen = str.length()) == 0)) { return str; }
		buffer = new StringBuffer(strLen);
		char ch;
		boolean whitespace = true;
		for (int i = 0; i < strLen; i++) {
			ch = str.charAt(i);
			if ((Character.isWhitespace(ch)) || ch == '/' || ch == '.' || ch == '-') {
				buffer.append(ch); 
				whitespace = true;
			} else {
				if (whitespace) {
					buffer.append(Character.toTitleCase(ch));
					whitespace = false;				
				} else {
					buffer.append(Character.toLowerCase(ch));				
				}
			} 
		}

		return buffer.toString();

	}

}

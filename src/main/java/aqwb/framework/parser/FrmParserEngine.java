package aqwb.framework.parser;

import java.io.StringReader;
import java.util.Stack;

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Logger;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Classe confeccionada para ter  um pool de parsers.
 * 
 *
 */


public class FrmParserEngine {
	private static Logger log=Logger.getLogger( FrmParserEngine.class );
	/**
	 * Parsers handed back by DevolveParser wait here and are reused newest first.
	 */
	static Stack<SAXParser> poolDeParsers = new Stack<>();
	static SAXParserFactory factorySAX = null;
	static int QtdeParsers=0;
	
	/**
	 * Each call parses with a fresh handler. On any failure the error is logged and the handler is
	 * still returned with whatever it filled before the failure.
	 */
	public static FrmParserEntrada processaArquivo( String xmlMSG ) {
	
		FrmParserEntrada handler = new FrmParserEntrada();   
	
		try{		
			
			SAXParser parser = PegaParser();
			parser.parse( new InputSource( new StringReader( xmlMSG ) ), handler );
			
			// Retorna o parser para o pool
			DevolveParser(parser);
									   
		}
		catch ( Exception e ) { 
			log.error( e );  
		} 
								
		return handler;

	}


	/**
	 * Hands out a pooled parser when one exists. Otherwise it creates a new one, building the
	 * shared factory first if needed. Synchronized, so that the empty check and the pop stay together.
	 */
	public static synchronized SAXParser PegaParser() throws FactoryConfigurationError, ParserConfigurationException, SAXException {
							
		if(poolDeParsers.empty()) {
			
			// The factory is built once, on the first empty pool, and reused for every later
			// parser.
			if ( factorySAX == null ) {  
				// Obtenção da fabrica de parsers SAX 
				SAXParserFactory factory = SAXParserFactory.newInstance();  
				// Impede a resolução de entidades externas
				factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
				factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
				factory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
				factorySAX = factory;
			} 
			
			SAXParser parser = factorySAX.newSAXParser();
		
			// Counts parsers created, not parsers reused from the pool.
			QtdeParsers++;
			
			// Retorna um novo parser, pois o pool está vazio
			return parser;
		}
	
		// Retorna um parser do pool
		return poolDeParsers.pop();
	
	}
					 

	public static void DevolveParser(SAXParser parser) {		
		// Devolve um parser para o Pool
		poolDeParsers.push(parser);
	}
	
}

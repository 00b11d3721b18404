/*
 * Loads a properties file from the directory given by Frm_Inicializa_v01.getSCaminhoProp(),
 * logging any failure and rethrowing it to the caller.
 */
package aqwb.framework.utils;

import aqwb.framework.inicial.Frm_Inicializa_v01;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * 
 * Leitura do arquivo de properties.
 *
 */
public class CarregaParametro {
	private static Logger log=Logger.getLogger( CarregaParametro.class ); 
	
	// Metodo responsavel pela leitura do arquivo properties.
	public Properties carregaParametro( String nomeArq ) throws Exception {
		
		BufferedInputStream bStream = null;		
		// The path is the configured directory, a slash and nomeArq; for example, directory /conf
		// and nomeArq app.properties give /conf/app.properties.
		String sNomeArq = Frm_Inicializa_v01.getSCaminhoProp() + "/" + nomeArq;
		Properties props = new Properties();
		
		try {	
			bStream = new BufferedInputStream( new FileInputStream( sNomeArq ) );
			props.load( bStream );
			return props; 
		} catch ( FileNotFoundException e1 ) {
			log.error ("Arquivo n\u00e3o encontrado " + e1);				
			props = null;
			throw e1;
		} catch ( IOException e2 ) {
			log.error ("Erro ao acessar o arquivo " + e2);
			props = null;
			throw e2;
		} catch ( Exception e ) {
			log.error ( e );
			props = null;
			throw e;
		} finally {
			// The stream is closed on success and on failure alike. It is null here only when
			// opening the file failed.
			if ( bStream != null ) {
				bStream.close();
			}
		}
	}
}

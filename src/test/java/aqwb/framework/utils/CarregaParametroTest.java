/*
 * Checks that CarregaParametro loads a named .properties file from the folder stored by
 * setSCaminhoProp, and throws when the file is absent.
 */
package aqwb.framework.utils;

import static org.junit.Assert.assertEquals;

import aqwb.framework.inicial.Frm_Inicializa_v01;

import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CarregaParametroTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	@Test
	public void loadsAPropertiesFileOfThePropertiesFolder() throws Exception {
		Files.writeString( pasta.newFile( "canal.properties" ).toPath(), "url=http://destino\n" );
		// The folder is given without a trailing separator, unlike the config folder.
		Frm_Inicializa_v01.setSCaminhoProp( pasta.getRoot().getPath() );
		assertEquals( "http://destino", new CarregaParametro().carregaParametro( "canal.properties" ).getProperty( "url" ) );
	}

	/**
	 * A missing file surfaces as FileNotFoundException rather than as an empty Properties.
	 */
	@Test( expected = FileNotFoundException.class )
	public void missingFileThrows() throws Exception {
		Frm_Inicializa_v01.setSCaminhoProp( pasta.getRoot().getPath() );
		new CarregaParametro().carregaParametro( "nada.properties" );
	}
}

/*
 * Collects the attributes of a parsed XML message into six beans: card, account, channel,
 * peripheral, client and return status. A SAX parser calls startElement for each opening tag. Each
 * known tag name, matched regardless of case, copies that element's attributes into its bean, and
 * callers read the filled beans through the getters once parsing ends. Each tag has its own try
 * block, so an error while reading one element is logged and the beans already filled stay intact.
 * Nothing is reset between elements, so a tag that appears twice has its earlier values
 * overwritten by the later one.
 */
package aqwb.framework.parser;

import aqwb.framework.bean.Frm_Canal_v01;
import aqwb.framework.bean.Frm_Cartao_v01;
import aqwb.framework.bean.Frm_Cliente_v01;
import aqwb.framework.bean.Frm_Conta_v01;
import aqwb.framework.bean.Frm_Perif_v01;
import aqwb.framework.bean.Frm_Retorno_v01;
import aqwb.framework.utils.Utils_v01;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class FrmParserEntrada extends DefaultHandler {
		
		private static Logger log=Logger.getLogger( FrmParserEntrada.class );
		/**
		 * The beans exist from construction, so the getters return non-null objects even when the
		 * message lacks the matching tag. The setters replace them, and a parse run afterwards
		 * fills the replacement.
		 */
		private Frm_Canal_v01       fCanal    = new Frm_Canal_v01();
		private Frm_Perif_v01       fPerif    = new Frm_Perif_v01();
		private Frm_Conta_v01       fConta    = new Frm_Conta_v01();
		private Frm_Cartao_v01      fCartao   = new Frm_Cartao_v01();	
		private Frm_Cliente_v01     fClien    = new Frm_Cliente_v01();
		private Frm_Retorno_v01     fRetorno  = new Frm_Retorno_v01();
		
		
		@Override
		public void startElement( String uri, String localName, String qName, Attributes attributes ) throws SAXException {
		   
			// CARTAO
			if ( qName.equalsIgnoreCase( "FCARTAO" ) ) {  
				// Setters run in order, so if one throws, the rest of this block is skipped and
				// the bean keeps a partial set of values. Later tags are still handled.
				try{
					fCartao.setUrb( attributes.getValue( "Urb" ) );			    		              	         	         	            	        
					fCartao.setDtExpiracao( Utils_v01.formataNumerico( attributes.getValue( "DtExpiracao" ), 4 ) ); 
					fCartao.setReferencia( attributes.getValue( "Referencia" ) ); 
					fCartao.setTpCartao( attributes.getValue( "TpCartao" ) ); 
					fCartao.setSeparador( attributes.getValue( "Separador" ) );
					fCartao.setVersaoTrilha( attributes.getValue( "VersaoTrilha" ) ); 
					fCartao.setVia( attributes.getValue( "Via" ) );  									
				}
				catch ( Exception e ) { log.error( e ); }
			} 
			
			// CONTA
			if ( qName.equalsIgnoreCase( "FCONTA" ) ) {  
				
				try{
					// NumBanco, NumAgencia and NumConta pass through Utils_v01.formataNumerico
					// with 4, 4 and 7, while DigConta and the remaining attributes are stored
					// exactly as read.
					fConta.setNumBanco( Utils_v01.formataNumerico( attributes.getValue( "NumBanco" ), 4 ) );      //banco
		    		fConta.setNumAgencia( Utils_v01.formataNumerico( attributes.getValue( "NumAgencia" ), 4 ) );   //agencia
		    		fConta.setNumConta( Utils_v01.formataNumerico( attributes.getValue( "NumConta" ), 7 ) );       //num da Conta
		    		fConta.setDigConta( attributes.getValue( "DigConta" ) );  
		    		fConta.setTpConta( attributes.getValue( "TpConta" ) );  
		    		fConta.setIdentPositiva( attributes.getValue( "IdentPositiva" ) );  
		    		fConta.setRazaoConta( attributes.getValue( "RazaoConta" ) );
		    		fConta.setSenhaInformada( attributes.getValue( "SenhaInformada" ) );  					
				}
				catch ( Exception e ) { log.error( e ); }			                      			                   
			}  
			
			// CANAL                     
			if ( qName.equalsIgnoreCase( "FCANAL" ) ) {  					
				try{
					fCanal.setIdCanal( Utils_v01.formataNumerico( attributes.getValue( "idCanal" ), 3 ) );               
					fCanal.setSDescricao( attributes.getValue( "Descricao" ) );
				}	
				catch ( Exception e ) { log.error( e ); }				
			}  
			
			// PERIFERICO		    	              				
			if ( qName.equalsIgnoreCase( "FPERIF" ) ) {
				try{
					fPerif.setIdPerif( Utils_v01.formataNumerico( attributes.getValue( "idPerif" ), 6 ) );
					fPerif.setInfHardware( attributes.getValue( "infHardware" ) ); 			
					// Integer.parseInt throws when the value returned by formataNumerico is not a
					// decimal integer. The catch then logs it, and NumAgOrigem is left unset.
					fPerif.setNumSequencial( Integer.parseInt( Utils_v01.formataNumerico( attributes.getValue( "NumSequencial" ), 6 ) ) );
					fPerif.setNumAgOrigem( Utils_v01.formataNumerico( attributes.getValue( "NumAgOrig" ), 4 ) );   //Agência Origem      
				}
				catch ( Exception e ) { log.error( e ); }						
			}  
			
			// CLIENTE
			if ( qName.equalsIgnoreCase( "FCLIENTE" ) ) {  
				try{
					fClien.setCpfcgc( attributes.getValue( "cpfcgc" ) );
		    		fClien.setEndResid( attributes.getValue( "endResid" ) );
		    		fClien.setRazaoSocial( attributes.getValue( "razaoSocial" ) );       
				}
				catch ( Exception e ) { log.error( e ); }
			}
			
			// RETORNO
			if ( qName.equalsIgnoreCase( "FRETORNO" ) ) {  
				try{
					// Only the exact string "0" marks the transaction as successful, and any other
					// value sets false. A missing trxOK attribute makes getValue return null, so
					// equals throws and none of the return fields below are set.
					if ( attributes.getValue( "trxOK" ).equals( "0" ) ) {
						fRetorno.setBTrxOK( true );
					} else { 
						fRetorno.setBTrxOK( false ); 
					}
					fRetorno.setSCodMsg( attributes.getValue( "codMsg" ) );
					fRetorno.setSMensag( attributes.getValue( "mensag" ) );
					fRetorno.setSCodRetorno( attributes.getValue( "codRetorno" ) );
					fRetorno.setSAcao( attributes.getValue( "acao" ) );
				}
				catch ( Exception e ) { log.error( e ); }
			}		
		}


		public Frm_Canal_v01 getFCanal() {
			return fCanal;
		}


		public Frm_Cartao_v01 getFCartao() {
			return fCartao;
		}


		public Frm_Cliente_v01 getFClien() {
			return fClien;
		}


		public Frm_Conta_v01 getFConta() {
			return fConta;
		}


		public Frm_Perif_v01 getFPerif() {
			return fPerif;
		}


		public void setFCanal( Frm_Canal_v01 canal ) {
			fCanal = canal;
		}


		public void setFCartao( Frm_Cartao_v01 cartao ) {
			fCartao = cartao;
		}


		public void setFClien( Frm_Cliente_v01 cliente ) {
			fClien = cliente;
		}


		public void setFConta( Frm_Conta_v01 conta ) {
			fConta = conta;
		}


		public void setFPerif( Frm_Perif_v01 perif ) {
			fPerif = perif;
		}


		public Frm_Retorno_v01 getFRetorno() {
			return fRetorno;
		}


		public void setFRetorno( Frm_Retorno_v01 retorno ) {
			fRetorno = retorno;
		} 
}

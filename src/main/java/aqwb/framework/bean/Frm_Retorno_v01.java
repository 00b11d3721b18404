/*
 * Holds the outcome of a transaction message: a success flag and four text fields.
 */
package aqwb.framework.bean;

public class Frm_Retorno_v01 {

	/**
	 * The parser test maps trxOK='0' to true. The flag stays false, its default, when that
	 * attribute is missing.
	 */
	private boolean bTrxOK;
	/**
	 * Stays null when the element is skipped, even if codMsg was present in it.
	 */
	private String sCodMsg;
	private String sMensag;
	private String sCodRetorno;
	private String sAcao;


	public boolean isBTrxOK() {
		return bTrxOK;
	}


	public void setBTrxOK( boolean bTrxOK ) {
		this.bTrxOK = bTrxOK;
	}


	public String getSCodMsg() {
		return sCodMsg;
	}


	public void setSCodMsg( String sCodMsg ) {
		this.sCodMsg = sCodMsg;
	}


	public String getSMensag() {
		return sMensag;
	}


	public void setSMensag( String sMensag ) {
		this.sMensag = sMensag;
	}


	public String getSCodRetorno() {
		return sCodRetorno;
	}


	public void setSCodRetorno( String sCodRetorno ) {
		this.sCodRetorno = sCodRetorno;
	}


	public String getSAcao() {
		return sAcao;
	}


	public void setSAcao( String sAcao ) {
		this.sAcao = sAcao;
	}
}

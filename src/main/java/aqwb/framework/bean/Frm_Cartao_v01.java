/*
 * Holds the card fields of a parsed message as strings, each set and read through its own accessor
 * pair.
 */
package aqwb.framework.bean;

public class Frm_Cartao_v01 {

	private String urb;
	/**
	 * The message parser fills it zero-padded to four digits: the parser test turns
	 * DtExpiracao='127' into "0127".
	 */
	private String dtExpiracao;
	private String referencia;
	private String tpCartao;
	/**
	 * Kept as given, so a one-character attribute such as '^' arrives unchanged.
	 */
	private String separador;
	private String versaoTrilha;
	private String via;


	public String getUrb() {
		return urb;
	}


	public void setUrb( String urb ) {
		this.urb = urb;
	}


	public String getDtExpiracao() {
		return dtExpiracao;
	}


	public void setDtExpiracao( String dtExpiracao ) {
		this.dtExpiracao = dtExpiracao;
	}


	public String getReferencia() {
		return referencia;
	}


	public void setReferencia( String referencia ) {
		this.referencia = referencia;
	}


	public String getTpCartao() {
		return tpCartao;
	}


	public void setTpCartao( String tpCartao ) {
		this.tpCartao = tpCartao;
	}


	public String getSeparador() {
		return separador;
	}


	public void setSeparador( String separador ) {
		this.separador = separador;
	}


	public String getVersaoTrilha() {
		return versaoTrilha;
	}


	public void setVersaoTrilha( String versaoTrilha ) {
		this.versaoTrilha = versaoTrilha;
	}


	public String getVia() {
		return via;
	}


	public void setVia( String via ) {
		this.via = via;
	}
}

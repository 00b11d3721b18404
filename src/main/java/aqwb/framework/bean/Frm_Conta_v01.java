/*
 * Holds the account fields of a parsed message as strings with plain accessors; none are checked
 * or converted here.
 */
package aqwb.framework.bean;

public class Frm_Conta_v01 {

	/**
	 * Arrives from the parser zero-padded to four digits: NumBanco='1' becomes "0001".
	 */
	private String numBanco;
	private String numAgencia;
	/**
	 * Arrives zero-padded to seven digits: NumConta='456' becomes "0000456".
	 */
	private String numConta;
	private String digConta;
	private String tpConta;
	private String identPositiva;
	private String razaoConta;
	/**
	 * Holds the attribute text as given, such as "N"; nothing here turns it into a boolean.
	 */
	private String senhaInformada;


	public String getNumBanco() {
		return numBanco;
	}


	public void setNumBanco( String numBanco ) {
		this.numBanco = numBanco;
	}


	public String getNumAgencia() {
		return numAgencia;
	}


	public void setNumAgencia( String numAgencia ) {
		this.numAgencia = numAgencia;
	}


	public String getNumConta() {
		return numConta;
	}


	public void setNumConta( String numConta ) {
		this.numConta = numConta;
	}


	public String getDigConta() {
		return digConta;
	}


	public void setDigConta( String digConta ) {
		this.digConta = digConta;
	}


	public String getTpConta() {
		return tpConta;
	}


	public void setTpConta( String tpConta ) {
		this.tpConta = tpConta;
	}


	public String getIdentPositiva() {
		return identPositiva;
	}


	public void setIdentPositiva( String identPositiva ) {
		this.identPositiva = identPositiva;
	}


	public String getRazaoConta() {
		return razaoConta;
	}


	public void setRazaoConta( String razaoConta ) {
		this.razaoConta = razaoConta;
	}


	public String getSenhaInformada() {
		return senhaInformada;
	}


	public void setSenhaInformada( String senhaInformada ) {
		this.senhaInformada = senhaInformada;
	}
}

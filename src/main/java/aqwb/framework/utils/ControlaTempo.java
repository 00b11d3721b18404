/*
 * Waits for an array of threads to finish within one shared time budget in milliseconds, logging
 * and stopping once the budget runs out.
 */
package aqwb.framework.utils;

import org.apache.log4j.Logger;

public class ControlaTempo {

    private long timeout;
    private static Logger log = Logger.getLogger( ControlaTempo.class );
    
    public ControlaTempo( long timeout ) {		
		this.timeout = timeout;
	}
    
    /**
     * Holds the elapsed time measured before the latest join, so after a normal finish it excludes
     * the wait on the last thread.
     */
    long duration; 
            
    public void gerenciaThreads( Object[] mbThreads ) throws Exception {
        long tempoInicial = System.currentTimeMillis();
        int idx = 0;
        while ( idx < mbThreads.length ) {
            duration = System.currentTimeMillis() - tempoInicial;
            if ( duration < timeout ) {
                // Each join gets only the time left: with timeout 1000 and 700 ms spent, the next
                // thread gets at most 300 ms. The check above keeps this argument positive, since
                // join(0) would wait without limit.
                try {
                    ( (Thread) mbThreads[ idx ] ).join( timeout - duration );
                } catch ( InterruptedException e1 ) {                	
                	log.error( "Exception " + e1.getMessage() );
                	throw e1;
                } catch ( Exception e ) {
                	log.error( "Exception " + e.getMessage() );
                	throw e;
                }
            } else {
            	
            	log.error( "Timeout excedido: " + timeout + " milisegundos"
						+ " " + "\nTempo de dura\u00e7\u00e3o: " + duration );
                // Threads after this index are never waited for.
                break;
            }
            idx++;
        }
    }
    
    public long getDuration() {
    	return duration;
    }
    
	public long getTimeout() {
		return timeout;
	}		
}

/*
 * Checks that ControlaTempo joins the given threads and stops waiting once one timeout, shared by
 * all of them, runs out.
 */
package aqwb.framework.utils;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ControlaTempoTest {

	private static Thread dorme( long ms ) {
		Thread t = new Thread( () -> {
			try {
				Thread.sleep( ms );
			} catch ( InterruptedException e ) {
			}
		} );
		// Daemon, so sleepers still running after a timed-out wait don't keep the JVM alive.
		t.setDaemon( true );
		t.start();
		return t;
	}

	@Test
	public void returnsOnceFinishedThreadsAreJoined() throws Exception {
		Thread a = dorme( 50 ), b = dorme( 50 );
		new ControlaTempo( 10000 ).gerenciaThreads( new Object[] { a, b } );
		assertTrue( !a.isAlive() && !b.isAlive() );
	}

	@Test
	public void stopsWaitingWhenTheSharedTimeoutIsUsedUp() throws Exception {
		for ( long timeout : new long[] { 0, 1000 } ) {
			long inicio = System.currentTimeMillis();
			ControlaTempo ct = new ControlaTempo( timeout );
			ct.gerenciaThreads( new Object[] { dorme( 10000 ), dorme( 10000 ), dorme( 10000 ) } );
			// Three threads at 1000 ms each would take 3000 ms, so the 2500 ms bound shows the
			// timeout is shared rather than given to each thread.
			assertTrue( System.currentTimeMillis() - inicio < 2500 );
			assertTrue( ct.getDuration() >= timeout );
		}
	}
}

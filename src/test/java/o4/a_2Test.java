/*
 * Tests expect a to leave the exception as the cause's one suppressed throwable, and to refuse a
 * null cause with a NullPointerException whose message contains cause.
 */
package o4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class a_2Test {
    @Test
    public void addsTheExceptionAsSuppressedToTheCause() {
        Throwable cause = new IllegalStateException();
        Throwable exception = new IllegalArgumentException();
        new a_2().a(cause, exception);

        // Throwable equality is identity, so this needs that very object as the only entry.
        assertArrayEquals(new Throwable[]{exception}, cause.getSuppressed());
    }

    @Test
    public void refusesANullCauseByName() {
        NullPointerException thrown = assertThrows(NullPointerException.class,
                () -> new a_2().a(null, new IllegalArgumentException()));

        assertTrue(thrown.getMessage().contains("cause"));
    }
}

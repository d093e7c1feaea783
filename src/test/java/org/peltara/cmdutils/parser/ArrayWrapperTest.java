/*
 * Checks how ArrayWrapper's cursor moves over a three-item array, and how it behaves on an empty
 * one.
 */
package org.peltara.cmdutils.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ArrayWrapperTest {

    @Test
    public void movesTheCursorAndReturnsToTheSavedPosition() {
        ArrayWrapper<String> wrapper = new ArrayWrapper<String>(new String[] {"a", "b", "c"});

        // isEof is false before any move but true once last() is on "c"; backToLastSaved returns
        // to "b" after first() moved away.
        assertFalse(wrapper.isEof());
        assertEquals("a", wrapper.moveNext());
        assertEquals("c", wrapper.last());
        assertTrue(wrapper.isEof());
        assertEquals("b", wrapper.movePrior());
        wrapper.saveCurrent();
        assertEquals("a", wrapper.first());
        wrapper.backToLastSaved();
        assertEquals("b", wrapper.getItem());
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void emptyArrayIsEofAndHasNoItem() {
        // An empty array counts as at the end, and moveNext on it throws the expected exception.
        ArrayWrapper<String> wrapper = new ArrayWrapper<String>(new String[0]);

        assertTrue(wrapper.isEof());
        wrapper.moveNext();
    }

}

package org.peltara.cmdutils.parser;

/**
 * ArrayWrapper class
 */
public class ArrayWrapper<T> {

    private T[] array;
    /**
     * The cursor starts at -1, before the first item, so the first moveNext returns index 0.
     */
    private int current;
    private int lastCurrent;

    /**
     * Wrapper constructor
     *
     * @param array Array of T to wrap
     */
    public ArrayWrapper(T[] array) {
        this.array = array;
        this.current = -1;
        this.lastCurrent = -1;
    }

    /**
     * Save current position in array
     */
    public void saveCurrent() {
        // Only one position is kept; a second save overwrites the first.
        this.lastCurrent = this.current;
    }

    /**
     * Set the last position saved current position
     */
    public void backToLastSaved() {
        this.current = this.lastCurrent;
    }

    /**
     * Move the cursor to the first T of array
     *
     * @return Reference to first T
     */
    public T first() {
        this.current = 0;
        return getItem();
    }

    /**
     * Move the cursor to the last T of array
     *
     * @return Reference to last T
     */
    public T last() {
        this.current = array.length - 1;
        return getItem();
    }

    /**
     * Move the cursor to the following T of array
     *
     * @return Reference to following T
     */
    public T moveNext() {
        this.current++;
        return getItem();
    }

    /**
     * Move the cursor to the prior T of array
     *
     * @return Reference to prior T
     */
    public T movePrior() {
        this.current--;
        return getItem();
    }

    /**
     * Check if is EOF
     *
     * @return Check if current cursor is in last array position
     */
    public boolean isEof() {
        // True when no item follows the cursor. For an empty array it is true from the start, as
        // -1 equals length - 1.
        return (this.current == array.length - 1);
    }

    /**
     * Get current T of array
     *
     * @return Reference of array T
     */
    public T getItem() {
        // No bounds check: outside 0..length-1 this throws ArrayIndexOutOfBoundsException, so
        // callers test isEof before moveNext.
        return this.array[this.current];
    }

}

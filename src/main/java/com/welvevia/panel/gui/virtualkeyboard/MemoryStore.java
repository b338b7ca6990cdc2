package com.welvevia.panel.gui.virtualkeyboard;

/** <CODE>MemoryStore</CODE> provides only a single
 * method: <CODE>saveMemory(String, String)</CODE>. This method is used
 * by the client to request a <CODE>MemorySaveAsKeyboard</CODE> to
 * ask a memory manager above the dialogue level to save in the memory
 * file the user indicated. It is not required that a client uses
 * this interface, however you must provide an implementation and
 * pass this implementation to a <CODE>MemorySaveAsKeyboard</CODE>
 * otherwise the 'Save As' option will not function.
 *
 * @see com.welvevia.panel.gui.virtualkeyboard.MemorySaveAsKeyboard
 */
public interface MemoryStore {

    /** Saves a memory.
     *
     * @param name The filename of the memory you wish to save.
     * @param description The description of the memory you wish to save.
     */
    void saveMemory(final String name, final String description);
}

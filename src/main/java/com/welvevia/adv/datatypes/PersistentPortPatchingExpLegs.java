package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Both constructors defer to AbstractPersistentPatchingExpLegs, which does the stream reading and
 * setup.
 */
public class PersistentPortPatchingExpLegs extends AbstractPersistentPatchingExpLegs {

    /**
     * @param ids ids of the expanded parts of the hierarchy.
     */
    public PersistentPortPatchingExpLegs(List<RemotePortID> ids) {
        super(ids);
    }

    public PersistentPortPatchingExpLegs(InputStream bais) throws IOException {
        super(bais);
    }
}

package g.main;

/** Base of the bridge modules. */
public abstract class awb {
    protected final avu aWR;

    protected awb(avu wrapper) {
        aWR = wrapper;
    }
}

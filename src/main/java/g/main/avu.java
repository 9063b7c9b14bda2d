package g.main;

/** Tells whether the page behind a bridge context is verified. */
public interface avu {
    boolean b(arw bridgeContext);
}

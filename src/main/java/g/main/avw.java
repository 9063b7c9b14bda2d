package g.main;

/** The default {@link avu}: a page is verified when its context is attached to an activity. */
public class avw implements avu {
    public static final avw aWN = new avw();

    @Override
    public boolean b(arw bridgeContext) {
        return bridgeContext != null && bridgeContext.getActivity() != null;
    }
}

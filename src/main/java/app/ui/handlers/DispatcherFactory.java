package app.ui.handlers;

/**
 * One class covers several lazy suppliers chosen by type: type 0 yields a fixed unit value and the
 * others yield a dispatcher.
 */
public final class DispatcherFactory extends ya.g_2 implements xa.a_2 {
    public static final DispatcherFactory UNIT_RESULT = new DispatcherFactory(0);
    public static final DispatcherFactory FIRST_DISPATCHER = new DispatcherFactory(1);
    public static final DispatcherFactory SECOND_DISPATCHER = new DispatcherFactory(2);
    public static final DispatcherFactory THIRD_DISPATCHER = new DispatcherFactory(3);
    public static final DispatcherFactory FOURTH_DISPATCHER = new DispatcherFactory(4);
    public static final DispatcherFactory DEFAULT_DISPATCHER = new DispatcherFactory(5);
    public final int type;

    public DispatcherFactory(int i) {
        super(0);
        this.type = i;
    }

    /**
     * Types 1 to 4 each map to their own dispatcher; 0, 5 and any other value get the default one.
     */
    public final ob.g_2 getDispatcher() {
        switch (this.type) {
            case 1:
                return rb.y_2.b;
            case 2:
                return rb.t_2.b;
            case 3:
                return rb.p_2.b;
            case 4:
                return rb.w_2.b;
            default:
                return rb.e_2.b;
        }
    }

    @Override
    public final Object invoke() {
        // Every case except 0 goes through getDispatcher, so the mapping lives in one place.
        switch (this.type) {
            case 0:
                return la.y_2.a;
            case 1:
                return getDispatcher();
            case 2:
                return getDispatcher();
            case 3:
                return getDispatcher();
            case 4:
                return getDispatcher();
            default:
                return getDispatcher();
        }
    }
}

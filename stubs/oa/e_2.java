package oa;

/**
 * The update component of the Play update service stand-in (see b_2): b gives its one manager.
 */
public final class e_2 {
    public final Provider b;

    public e_2(i_2 module) {
        b = new Provider(new b_2());
    }

    public static final class Provider {
        private final b_2 manager;

        Provider(b_2 manager) {
            this.manager = manager;
        }

        public Object zza_2() {
            return manager;
        }
    }
}

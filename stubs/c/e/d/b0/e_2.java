// Stand-in for the remote config settings call: a Callable that hands the settings to the remote config instance.
package c.e.d.b0;

import java.util.concurrent.Callable;

public class e_2 implements Callable<Void> {

    public final f_2 config;
    public final k settings;

    public e_2(f_2 config, k settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}

// Stand-in for the host SDK that loads this module: it can't be had here. Like the host, it
// finds the initializer by class name and calls it through TMXModuleInitializerInterface.
package host;

import android.util.Pair;

import com.dalsalio.TrustDefender.RL.TMXModuleInitializerInterface;

public final class ModuleHost {

    public static void main(final String[] args) throws Exception {
        final TMXModuleInitializerInterface module = (TMXModuleInitializerInterface) Class
                .forName("com.dalsalio.TrustDefender.RL.TMXDeviceSecurityHealthInitializer")
                .getDeclaredConstructor().newInstance();
        System.out.println("module version: [" + module.getModuleVersion() + "]");
        System.out.println("native library: [" + module.getNativeLibName() + "]");
        try {
            final Pair<String, Object> result = module.initialize();
            System.out.println("initialize: " + result.first + " = " + result.second);
        } catch (final Throwable thrown) {
            System.out.println("initialize threw: " + thrown);
        }
    }
}

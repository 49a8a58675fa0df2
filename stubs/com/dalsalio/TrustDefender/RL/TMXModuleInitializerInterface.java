// Stand-in for the host SDK's interface: the host that loads this module hands it in, and it
// can't be had here. Just the members that the module's initializer overrides.
package com.dalsalio.TrustDefender.RL;

import android.util.Pair;

public interface TMXModuleInitializerInterface {

    Pair<String, Object> initialize();

    String getModuleVersion();

    String getNativeLibName();
}

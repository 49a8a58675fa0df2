package com.dalsalio.TrustDefender.RL.TMXDeviceSecurityHealthModule;

import com.dalsalio.TrustDefender.RL.collector.StringDecoder;

/**
 * Build constants of this module.
 */
public final class BuildConfig {

    public static final String LIBRARY_PACKAGE_NAME = StringDecoder.decodeString("", '\u00d4', '\u0002');

    public static final String BUILD_TYPE = StringDecoder.decodeStringPair("", '\u00a1', '\u00f7', '\u0002');
    public static final boolean DEBUG = false;
    public static final int BUILD_ID = 11;
    public static final String FULL_VERSION_NAME = StringDecoder.decodeString("", '\u00c0', '\u0002');
    public static final String JNI_FILENAME = StringDecoder.decodeStringPair("", '\u001a', '\u00e4', '\u0001');
    public static final String THIRDPARTY_CUSTOMER = StringDecoder.decodeStringPair("", '\n', '\u0082', '\u0003');

}

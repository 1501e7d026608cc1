/*
 * Checks the packaged app file against generated build constants by running the aapt tool on
 * target/app.ap_ and matching its text output: the badging dump for package name and version, the
 * resource dump for an id.
 */
package ru.ixtania.mobile.oroll5836;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AppTest {

    /**
     * Returns only the process's standard output; exit status and stderr are ignored.
     */
    private static String dump(String what) throws Exception {
        return new String(new ProcessBuilder("aapt", "dump", what, "target/app.ap_")
                .start().getInputStream().readAllBytes());
    }

    @Test
    public void packageSaysWhatBuildConfigSays() throws Exception {
        assertTrue(dump("badging").startsWith(String.format("package: name='%s' versionCode='%d' versionName='%s'",
                BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)));
    }

    @Test
    public void idOfRFindsItsResource() throws Exception {
        // %08x zero-pads the id to eight hex digits, so 0x7f010000 prints as aapt lists it.
        assertTrue(dump("resources").contains(String.format("0x%08x %s:string/app_name",
                R.string.app_name, BuildConfig.APPLICATION_ID)));
    }
}

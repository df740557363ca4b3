package talrizo.poliodefender;

import static org.junit.Assert.fail;

import java.security.Permission;

/**
 * The app's handlers end with System.exit(0): this runs one with that exit refused, so that the
 * test JVM lives on and the test can look at what the handler started.
 */
final class Exit {
    static void refused(Runnable handler) {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("System.exit(" + status + ")");
            }
        });
        try {
            handler.run();
            fail("the handler did not call System.exit");
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(null);
        }
    }
}

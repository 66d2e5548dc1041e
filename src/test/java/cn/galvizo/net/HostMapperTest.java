/*
 * Checks two URL rewrites: replaceHost, which uses the static hostOverrides map, and mapUrlForEnv
 * in the GRAY environment. The map is cleared after each test so no override leaks out.
 */
package cn.galvizo.net;

import static org.junit.Assert.assertEquals;

import cn.galvizo.acg.act.debug.pojo.Env;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host overrides of the debug screen are how the app is pointed at the local server. */
@RunWith(RobolectricTestRunner.class)
public class HostMapperTest {

    @After
    public void clearOverrides() {
        // hostOverrides is static, so an entry left here would redirect requests in later tests.
        HostMapper.hostOverrides.clear();
    }

    @Test
    public void overriddenOriginIsReplacedAndOthersAreKept() {
        // The key is a bare origin, scheme and host with no path, and the value is the origin that
        // replaces it.
        HostMapper.hostOverrides.put("https://api.partner.example", "http://127.0.0.1:8080");

        // Only the origin is swapped: the path and the query string x=1 follow the new origin
        // unchanged.
        assertEquals("http://127.0.0.1:8080/Right/List/All?x=1",
                HostMapper.replaceHost("https://api.partner.example/Right/List/All?x=1"));
        // A host with no entry in the map comes back as given.
        assertEquals("https://static.partner.example/a.png",
                HostMapper.replaceHost("https://static.partner.example/a.png"));
    }

    @Test
    public void grayEnvironmentMapsOnlyTheExactBase() {
        // The exact base string maps to a different URL, while the same base with /x appended on
        // the next line stays as it was.
        assertEquals("https://pre.vendor.example/api", HostMapper.mapUrlForEnv("https://api.partner.example", Env.GRAY));
        assertEquals("https://api.partner.example/x", HostMapper.mapUrlForEnv("https://api.partner.example/x", Env.GRAY));
    }
}

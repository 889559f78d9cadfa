/*
 * Walks the public Provider2 fields of the AppComponent that HahaApp builds. It expects each
 * provider to give a non-null service and the same instance on a second get. generatedComponent
 * must also return the same component on every call.
 */
package com.ralvavio.iptv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import app.core.AppComponent;
import app.core.Provider2;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's dependency graph: every provider of the component a started HahaApp holds gives one shared service. */
@RunWith(RobolectricTestRunner.class)
public class ComponentProvidersTest {
    @Test
    public void everyProviderGivesItsSharedService() throws Exception {
        HahaApp app = (HahaApp) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) app.generatedComponent();
        assertSame(component, app.generatedComponent());
        // getFields returns public fields only, inherited ones included, and the exact type check
        // skips fields whose type is a subclass of Provider2.
        for (Field field : AppComponent.class.getFields()) {
            if (field.getType() == Provider2.class) {
                Provider2 provider = (Provider2) field.get(component);
                Object service = provider.get();
                assertNotNull(field.getName(), service);
                // The field's name is the failure message, so a failure names the provider.
                assertSame(field.getName(), service, provider.get());
            }
        }
    }
}

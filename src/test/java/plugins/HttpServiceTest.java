/*
 * Drives the HTTP service plug-in through a ServiceManager registry: starting it must register one
 * web-app descriptor for "/" and expose the plug-in as IHttpServiceProvider, whose context paths
 * follow every descriptor in the registry, including ones registered by others. JUnit builds a new
 * instance per test, so each test starts with an empty registry.
 */
package plugins;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import seeme.plugin.PlugInDetail;
import seeme.plugin.ServiceManager;
import tordalor.httpservice.DefaultWebAppDescriptor;
import tordalor.httpservice.IHttpServiceProvider;
import tordalor.httpservice.IWebAppDescriptor;

public class HttpServiceTest
{
  private final ServiceManager itsManager = new ServiceManager();
  private final HttpService itsService = new HttpService();

  private IHttpServiceProvider provider()
  {
    // Throws IndexOutOfBoundsException when no provider is registered, so this is only usable
    // after start.
    return itsManager.getServices(IHttpServiceProvider.class.getName(), IHttpServiceProvider.class).get(0);
  }

  @Test
  public void startRegistersDescriptorAndProvider()
  throws Exception
  {
    itsManager.start(itsService);
    assertEquals(asList(new DefaultWebAppDescriptor(HttpService.class.getClassLoader(), "web-root/", "/",
                                                    "Hello SeeMe!-Web Application")),
                 itsManager.getServices(IWebAppDescriptor.SERVICE_NAME, IWebAppDescriptor.class));
    assertEquals(asList("/"), provider().getContextPaths());
  }

  @Test
  public void listsAllDescriptorsAndStopLeavesOthers()
  throws Exception
  {
    IWebAppDescriptor shop = new DefaultWebAppDescriptor(null, "shop/", "/shop");
    itsManager.start(itsService);
    itsManager.registerService(IWebAppDescriptor.SERVICE_NAME, shop, 0);
    // The expected order is registry order, and the stub registry keeps equal rankings in
    // registration order.
    assertEquals(asList("/", "/shop"), provider().getContextPaths());
    itsManager.stop(itsService);
    // Stop unregisters the plug-in as provider, so the service is asked directly; it still lists
    // the remaining descriptor.
    assertEquals(asList("/shop"), itsService.getContextPaths());
    itsManager.unregisterService(IWebAppDescriptor.SERVICE_NAME, shop);
    assertEquals(asList(), itsService.getContextPaths());
  }

  @Test
  public void iconAndWarBaseResolve()
  {
    ClassLoader loader = HttpService.class.getClassLoader();
    // getResource gives null for a missing resource, so these asserts prove the icon and the web
    // root's index page are on the class path.
    assertNotNull(loader.getResource(HttpService.class.getAnnotation(PlugInDetail.class).icon()));
    assertNotNull(loader.getResource("web-root/index.html"));
  }
}

/*
 * Plug-in that registers one web application descriptor at init and removes it at shutdown. The
 * descriptor uses this class's class loader, war base "web-root/" and context path "/".
 * getContextPaths asks the service manager for every descriptor registered under the descriptor
 * service name and returns their context paths in the order the manager gives.
 */
package plugins;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

import seeme.plugin.PlugInDetail;
import seeme.plugin.PlugInException;
import seeme.plugin.ServicePlugIn;
import seeme.plugin.ServicePlugInDetail;
import seeme.plugin.SimplePlugInImpl;

import tordalor.httpservice.DefaultWebAppDescriptor;
import tordalor.httpservice.IHttpServiceProvider;
import tordalor.httpservice.IWebAppDescriptor;

@PlugInDetail(provider = "ExampleDev",
              plugInId = "plugins.HttpService",
              description = "Startet ein Framework für Web-Applikationen, in das sich verschiedene WebApplikationen und -server einbinden können.",
              icon = "plugins/html.png",
              services = { @ServicePlugInDetail(service = IHttpServiceProvider.class, api = true) })
public class HttpService
extends SimplePlugInImpl
implements ServicePlugIn, IHttpServiceProvider
{
  private static final Logger LOGGER = Logger.getLogger(HttpService.class);

  public void init()
  throws PlugInException
  {
    // This must run before getContextPaths can include this plug-in's "/" path.
    itsServiceManager.registerService(IWebAppDescriptor.SERVICE_NAME, createWebAppDescriptor(), ranking(0));
    LOGGER.debug("started.");
  }

  public void shutdown()
  throws PlugInException
  {
    // descriptors compare by value, so a fresh instance matches the registered one
    itsServiceManager.unregisterService(IWebAppDescriptor.SERVICE_NAME, createWebAppDescriptor());
  }

  // Both init and shutdown build their descriptor here, so the two instances are equal by value;
  // changing an argument changes what is registered and what is unregistered together.
  private IWebAppDescriptor createWebAppDescriptor()
  {
    return new DefaultWebAppDescriptor(HttpService.class.getClassLoader(),
                                       "web-root/",
                                       "/",
                                       "Hello SeeMe!-Web Application");
  }

  public List<String> getContextPaths()
  {
    List<IWebAppDescriptor> services = itsServiceManager.getServices(IWebAppDescriptor.SERVICE_NAME,
                                                                     IWebAppDescriptor.class);
    List<String> ctxs = new ArrayList<String>();
    // There is one entry per descriptor and duplicates are kept, e.g. two apps at "/" give ["/",
    // "/"]; no descriptors give an empty list.
    for (IWebAppDescriptor service : services) {
      ctxs.add(service.getContextPath());
    }
    return ctxs;
  }
}

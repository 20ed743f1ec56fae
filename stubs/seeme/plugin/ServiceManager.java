// Stand-in for the host plug-in framework.
package seeme.plugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.BasicConfigurator;

public class ServiceManager
{
  /**
   * Per service name, each service with its ranking, higher ranking first.
   */
  private final Map<String, List<Object[]>> itsServices = new LinkedHashMap<String, List<Object[]>>();

  public void registerService(final String aName, final Object aService, final int aRanking)
  {
    List<Object[]> entries = itsServices.computeIfAbsent(aName, aKey -> new ArrayList<Object[]>());
    entries.add(new Object[] { aService, aRanking });
    // stable: equal rankings keep registration order
    entries.sort((aLeft, aRight) -> Integer.compare((Integer) aRight[1], (Integer) aLeft[1]));
  }

  public void unregisterService(final String aName, final Object aService)
  {
    List<Object[]> entries = getEntries(aName);
    for (int index = 0; index < entries.size(); index++)
    {
      if (entries.get(index)[0].equals(aService))
      {
        entries.remove(index);
        return;
      }
    }
  }

  public <T> List<T> getServices(final String aName, final Class<T> aType)
  {
    List<T> services = new ArrayList<T>();
    for (Object[] entry : getEntries(aName))
    {
      services.add(aType.cast(entry[0]));
    }
    return services;
  }

  private List<Object[]> getEntries(final String aName)
  {
    return itsServices.getOrDefault(aName, Collections.<Object[]>emptyList());
  }

  /**
   * Hands the plug-in this manager, inits it, then registers it under each service it names.
   */
  public void start(final ServicePlugIn aPlugIn)
  throws PlugInException
  {
    ((SimplePlugInImpl) aPlugIn).itsServiceManager = this;
    aPlugIn.init();
    for (ServicePlugInDetail detail : aPlugIn.getClass().getAnnotation(PlugInDetail.class).services())
    {
      registerService(detail.service().getName(), aPlugIn, 0);
    }
  }

  public void stop(final ServicePlugIn aPlugIn)
  throws PlugInException
  {
    for (ServicePlugInDetail detail : aPlugIn.getClass().getAnnotation(PlugInDetail.class).services())
    {
      unregisterService(detail.service().getName(), aPlugIn);
    }
    aPlugIn.shutdown();
  }

  private void printServices()
  {
    for (String name : itsServices.keySet())
    {
      System.out.println(name + ": " + getServices(name, Object.class));
    }
  }

  /**
   * Starts the plug-in classes named, prints the registry, stops them and prints it again.
   */
  public static void main(final String[] aArgs)
  throws Exception
  {
    BasicConfigurator.configure();
    ServiceManager manager = new ServiceManager();
    List<ServicePlugIn> plugIns = new ArrayList<ServicePlugIn>();
    for (String className : aArgs)
    {
      Class<?> type = Class.forName(className);
      PlugInDetail detail = type.getAnnotation(PlugInDetail.class);
      System.out.println(detail.plugInId() + " by " + detail.provider() + ": " + detail.description()
                         + "\nicon: " + type.getClassLoader().getResource(detail.icon()));
      ServicePlugIn plugIn = (ServicePlugIn) type.getDeclaredConstructor().newInstance();
      manager.start(plugIn);
      plugIns.add(plugIn);
    }
    manager.printServices();
    for (ServicePlugIn plugIn : plugIns)
    {
      manager.stop(plugIn);
    }
    manager.printServices();
  }
}

// Stand-in for the host plug-in framework.
package seeme.plugin;

public interface ServicePlugIn
{
  public void init()
  throws PlugInException;

  public void shutdown()
  throws PlugInException;
}

package tordalor.httpservice;

import java.util.List;

/**
 * The HTTP service plug-in's API.
 */
public interface IHttpServiceProvider
{
  /**
   * The context paths of all registered web-application descriptors.
   */
  public List<String> getContextPaths();
}

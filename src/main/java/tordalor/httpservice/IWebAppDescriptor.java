/*
 * Describes one web application by war base, class loader, context path and name.
 */
package tordalor.httpservice;

public interface IWebAppDescriptor
{
  /**
   * Fully qualified interface name, used as the registry key.
   */
  public static final String SERVICE_NAME = IWebAppDescriptor.class.getName();

  public String getWarBase();

  public ClassLoader getClassLoader();

  public String getContextPath();

  public String getName();
}

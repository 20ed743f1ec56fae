/*
 * Immutable value holding a web application's class loader, war base, context path and name, which
 * the getters return unchanged. equals, hashCode and toString are derived by reflection over these
 * fields. Two descriptors built with the same arguments are therefore equal, so a fresh instance
 * can match one already registered.
 */
package tordalor.httpservice;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class DefaultWebAppDescriptor
implements IWebAppDescriptor
{
  private final String itsWarBase;
  private final String itsContextPath;
  private final String itsName;
  private final ClassLoader itsClassLoader;

  /**
   * The name defaults to the context path, e.g. context "/shop" gives name "/shop".
   */
  public DefaultWebAppDescriptor(final ClassLoader aClassLoader,
                                 final String aWarBase,
                                 final String aContextPath)
  {
    itsClassLoader = aClassLoader;
    itsWarBase = aWarBase;
    itsContextPath = aContextPath;
    itsName = aContextPath;
  }

  public DefaultWebAppDescriptor(final ClassLoader aClassLoader,
                                 final String aWarBase,
                                 final String aContextPath,
                                 final String aName)
  {
    itsClassLoader = aClassLoader;
    itsWarBase = aWarBase;
    itsContextPath = aContextPath;
    itsName = aName;
  }

  @Override
  public ClassLoader getClassLoader()
  {
    return itsClassLoader;
  }

  @Override
  public String getContextPath()
  {
    return itsContextPath;
  }

  @Override
  public String getName()
  {
    return itsName;
  }

  @Override
  public String getWarBase()
  {
    return itsWarBase;
  }

  @Override
  public String toString()
  {
    return ToStringBuilder.reflectionToString(this);
  }

  /**
   * The reflective hash covers the same fields as equals, which keeps the two consistent when
   * fields are added.
   */
  @Override
  public int hashCode()
  {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * A null obj gives false.
   */
  @Override
  public boolean equals(final Object obj)
  {
    return EqualsBuilder.reflectionEquals(this,
                                          obj);
  }
}

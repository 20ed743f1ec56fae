// Stand-in for the host plug-in framework.
package seeme.plugin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ServicePlugInDetail
{
  Class<?> service();

  boolean api();
}

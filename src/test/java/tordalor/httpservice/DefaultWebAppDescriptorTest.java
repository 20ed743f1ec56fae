/*
 * Checks DefaultWebAppDescriptor's default name and value equality: descriptors built from equal
 * arguments must be equal with equal hash codes, while a different class loader alone must break
 * equality.
 */
package tordalor.httpservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

public class DefaultWebAppDescriptorTest
{
  private final ClassLoader itsLoader = getClass().getClassLoader();

  @Test
  public void contextPathIsTheDefaultName()
  {
    assertEquals("/shop", new DefaultWebAppDescriptor(itsLoader, "shop/", "/shop").getName());
  }

  @Test
  public void equalityFollowsAllFieldsWithTheClassLoader()
  {
    IWebAppDescriptor descriptor = new DefaultWebAppDescriptor(itsLoader, "web-root/", "/", "a");
    IWebAppDescriptor same = new DefaultWebAppDescriptor(itsLoader, "web-root/", "/", "a");
    assertEquals(descriptor, same);
    assertEquals(descriptor.hashCode(), same.hashCode());
    // A fresh empty URLClassLoader differs from the test's loader while every other field stays
    // the same, so the loader is the only difference.
    assertNotEquals(descriptor, new DefaultWebAppDescriptor(new URLClassLoader(new URL[0]), "web-root/", "/", "a"));
  }
}

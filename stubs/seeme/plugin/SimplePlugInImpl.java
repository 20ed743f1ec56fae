// Stand-in for the host plug-in framework.
package seeme.plugin;

public abstract class SimplePlugInImpl
{
  protected ServiceManager itsServiceManager;

  /**
   * The ranking to register with; higher rankings come first.
   */
  protected int ranking(final int aRanking)
  {
    return aRanking;
  }
}

// Stand-in for the host plug-in framework.
package seeme.plugin;

public class PlugInException
extends Exception
{
}

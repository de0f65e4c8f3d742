package ro.prinezo.utils.noarch;

/** Marker: ProGuard keeps the methods of the classes that implement it. */
public interface ProguardKeepMethods {
}

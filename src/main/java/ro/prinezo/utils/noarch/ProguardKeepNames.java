package ro.prinezo.utils.noarch;

/** Marker: ProGuard keeps the names of the classes that implement it. */
public interface ProguardKeepNames {
}

package ro.prinezo.utils.noarch;

/** Marks a bean that the XML export writes out. */
public interface ExportedByXml {
}

/*
 * Supported languages, each built with its display name in a private field.
 */
package unnamed;

public enum Language {

    RO( "Romana" ), EN( "English" ), CN( "官话" );

    private String language;

    Language(final String name)
    {
        this.language = name;
    }

}

package unnamed;

/**
 * Depozit de entitati, indexate dupa clasa si id
 */

public interface EntityStore {

    /**
     * Metoda care inregistreaza clasa entitatii
     *
     * @param entityClass Clasa obiectului
     * @param <T>         tipul obiectului
     */
    <T> void registerClass(final Class<T> entityClass);

    /**
     * Metoda de get pentru un obiect de tipul T cu id avand tipul ID
     *
     * @param entityClass Clasa obiectului
     * @param id          Id-ul obiectului
     * @param <T>         Tipul obiectului
     * @param <ID>        Tipul id-ului obiectului
     * @return Un obiect de tipul T
     */
    <T, ID> T get(final Class<T> entityClass, final ID id);

    /**
     * Metoda de salvare pentru un obiect de tipul T cu id avand tipul ID
     *
     * @param entityClass Clasa obiectului
     * @param id          Id-ul obiectului
     * @param t           Obiectul pastrat
     * @param <T>         Tipul obiectului
     * @param <ID>        Tipul id-ului obiectului
     */
    <T, ID> void put(final Class<T> entityClass, final ID id, final T t);

    /**
     * Metoda de stergere pentru un obiect de tipul T cu id avand tipul ID
     *
     * @param entityClass Clasa obiectului
     * @param id          Id-ul obiectului
     * @param <T>         Tipul obiectului
     * @param <ID>        Tipul id-ului obiectului
     */
    <T, ID> void remove(final Class<T> entityClass, final ID id);

    /**
     * Metoda de schimbare a id-ului pentru un obiect de tipul T
     *
     * @param entityClass Clasa obiectului
     * @param idOld       Id-ul vechi a obiectului
     * @param idNew       Id-ul nou a obiectului
     * @param <T>         Tipul obiectului
     * @param <ID>        Tipul id-ului obiectului
     * @return Un obiect de tipul T
     */
    <T, ID> T updateId(final Class<T> entityClass, final ID idOld, final ID idNew);

    /**
     * Metod de stergere(eventual) pentru alte implementari
     *
     * @param entityClass Clasa obiectului
     * @param <T>         Tipul obiectului
     */
    <T> void clear(final Class<T> entityClass);

}

package unnamed;

/** A subscription (contract) type of the client cards (table contract_types). */
public class ContractType {
    public int id;
    public String name;

    public ContractType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

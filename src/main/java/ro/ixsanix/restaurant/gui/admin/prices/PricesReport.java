/*
 * A price report panel that lists products with price, margin and last purchase price, adds three
 * columns per branch, and offers buttons for selecting rows, printing labels, exporting and
 * editing prices. create builds the column layout from AppState's branch list into static config
 * before it constructs the panel, and createTableModel later reads that config. buildFilters turns
 * the category, barcode and product controls into a filter table for queryData and records
 * readable criteria for file export. The panel registers with ProductCatalog, so any product
 * change triggers a data reload.
 */
package ro.ixsanix.restaurant.gui.admin.prices;

import unnamed.SharedHelpers;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jxl.write.WriteException;

import ro.ixsanix.nomenclatura.Product;
import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.utils.reports.AbstractReportPanel;
import ro.prinezo.utils.noarch.Logger;
import ro.prinezo.utils.noarch.Validators;

import unnamed.A4LabelListener;
import unnamed.AsciiReportInterface;
import unnamed.BarcodeKeyListener;
import unnamed.BarcodeLabelListener;
import unnamed.CategoryItem;
import unnamed.CostPriceListener;
import unnamed.ClearSelectionListener;
import unnamed.ConfigStore;
import unnamed.DiscountComparator;
import unnamed.MobileSyncListener;
import unnamed.ExportCallback;
import unnamed.FeatureFlags;
import unnamed.LabelPrinter;
import unnamed.LastPriceComparator;
import unnamed.MarginComparator;
import unnamed.ModifyPricesListener;
import unnamed.NameComparator;
import unnamed.PdfReportInterface;
import unnamed.PriceComparator;
import unnamed.PriceField;
import unnamed.PricesTableFactory;
import unnamed.ProductCatalog;
import unnamed.ProductComboFocusListener;
import unnamed.ProductsChangeListener;
import unnamed.ProductsCombo;
import unnamed.ProductsComboModel;
import unnamed.ProductsListenerIface;
import unnamed.ReportActions;
import unnamed.ReportExporter;
import unnamed.ReportFilterable;
import unnamed.ReportFooter;
import unnamed.ReportInterface;
import unnamed.ReportPanelContract;
import unnamed.ReportRow;
import unnamed.ScaleExportListener;
import unnamed.ScannerSelectListener;
import unnamed.SelectAllListener;
import unnamed.SpecialPriceListener;
import unnamed.TableMouseListener;
import unnamed.UiLabels;
import unnamed.AppState;
import unnamed.BeanTableModel;

public class PricesReport extends AbstractReportPanel implements ReportFilterable,ReportPanelContract
{
  private JComboBox _subCategoryComboBox;

  /**
   * Text typed here filters by barcode; doStuff attaches BarcodeKeyListener to it.
   */
  private JTextField codBareField;

  private static final String[] columnNames = new String[] {
      UiLabels.denumire, 
      UiLabels.pret,
      "Adaos",
      "Ultimul pret acz",
      UiLabels.print
  };

  private static final Class[] columnTypes = new Class[]
  {String.class,Double.class,Double.class,Double.class,Boolean.class};

  private JLabel selectedForPrint;    
  
  /**
   * Unlike the filter table that buildFilters creates anew on each call, this one persists between
   * calls, so entries for cleared filters must be removed explicitly. exportToFile passes it to
   * the exporter.
   */
  private Hashtable printCriteria=new Hashtable();


  private JLabel _subcategoryLabel;
  private ProductsCombo produseCombo;

  public ReportActions action;
  private ReportInterface pdfReportInterface,asciiReportInterface;

    private ProductsComboModel productsComboModel;

    private ProductsListenerIface productsListener=new ProductsChangeListener(this);

    /**
     * Written by create and read by createTableModel, so create must run first. It holds "columns"
     * as a String[] and "types" as a Class[].
     */
    private static Map<String, Object> reportConfig;

    /**
     * Maps a table column index to "branch.FIELD" for the branch columns, so getComparator can
     * tell which branch value a column shows.
     */
    private static Map<Integer, String> columnKeys = new HashMap<Integer, String>();

    private static Comparator nameComparator=new NameComparator();
    private static Comparator priceComparator=new PriceComparator();
    private static Comparator discountComparator = new DiscountComparator();
    private static Comparator marginComparator=new MarginComparator();

    private static Comparator lastPriceComparator=new LastPriceComparator();



  /**
   * Private, so instances come only from create, which prepares reportConfig first. Registering
   * productsListener for PRODUCTS_CHANGED is what later leads to onItemChanged.
   */
  private PricesReport() {
    super();
    ProductCatalog catalog=ProductCatalog.getInstance();
    catalog.addObjectListener(productsListener,ProductCatalog.PRODUCTS_CHANGED);
  }

    public static PricesReport create()
    {
        List branches = AppState.getInstance().branches;
        // colNr counts the columns added so far; after the fixed columns it is 5, the index of the
        // first branch column.
        int colNr = 0;
        List cols = new ArrayList();

        for (String col : columnNames)
        {
            cols.add(col);
            colNr++;
        }

        List types = new ArrayList();
        for (Class type : columnTypes)
        {
            types.add(type);
        }

        // Each branch adds three columns: its price as text, Discount % and Marja %. With branches
        // X and Y, X takes columns 5 to 7 and Y takes 8 to 10, and columnKeys gets 5 -> "X.NAME",
        // 6 -> "X.DISCOUNT", 7 -> "X.MARGIN", and so on.
        for(Iterator i=branches.iterator();i.hasNext();)
        {
           String branchName=(String)i.next();
           cols.add(branchName);
           types.add(String.class);
           columnKeys.put(colNr,branchName+"."+PriceField.NAME.name());
           colNr++;
           cols.add("Discount %");
           types.add(Double.class);
           columnKeys.put(colNr,branchName+"."+PriceField.DISCOUNT.name());
           colNr++;
           cols.add("Marja %");
           types.add(Double.class);
           columnKeys.put(colNr,branchName+"."+PriceField.MARGIN.name());
           colNr++;
        }
      
        // The header and type arrays have the same length, one type per header, and BeanTableModel
        // is built from the pair.
        Map map = Collections.synchronizedMap(new LinkedHashMap());
        map.put("columns", cols.toArray(new String[cols.size()]));
        map.put("types", types.toArray(new Class[types.size()]));
        reportConfig = map;
        return new PricesReport();
    }

  @Override
  public Hashtable buildFilters(Date startDate, Date endDate) {
    Hashtable filters = new Hashtable();

      // A Product item supplies its id and name. Otherwise, when the text was typed, the combo's
      // selected product id is used, and the typed text with "*" appended goes into the printed
      // criteria.
      if (SharedHelpers.anythingButAllSelected(produseCombo))
      {
          Object item = produseCombo.getSelectedItem();
          if (item instanceof Product)
          {
              filters.put("Product", ((Product) item).getId());
              printCriteria.put("Product", ((Product) item).getName());
          }
          else
          {
              filters.put("Product", produseCombo.getSelectedProductId());
              printCriteria.put("Product", produseCombo.editorComp.getText()+"*");
          }
      }
      else
      {
          filters.remove("Product");
          // Removes a product recorded by an earlier call, since printCriteria persists between
          // calls.
          printCriteria.remove("Product");
      }

      if (SharedHelpers.anythingButAllSelected(_subCategoryComboBox))
    {
      CategoryItem item = (CategoryItem) _subCategoryComboBox.getSelectedItem();
      filters.put("Categorie", item.id);
      printCriteria.put("Categorie", item.name);
    }
    else
    {
        // When no specific category is chosen, -1 is sent as the category value.
        filters.put("Categorie", -1);
        printCriteria.remove("Categorie");
    }

    String codBare = codBareField.getText();
    if (Validators.correctString(codBare))
    {
      filters.put("Cod bare", codBare);
      printCriteria.put("Cod bare", codBare);
    }
    else
    {
      // An empty or invalid barcode is sent as the literal string "NULL", because a Java null
      // cannot be stored in a Hashtable.
      filters.put("Cod bare", "NULL");
        printCriteria.remove("Cod bare");
    }

    return filters;
  }

  @Override
  public JPanel createFilterPanel() {
    _subcategoryLabel = new JLabel(UiLabels.categorie);
    _subCategoryComboBox = new JComboBox<>();
    productsComboModel = new ProductsComboModel(ProductCatalog.getInstance().getProducts());

    JPanel p = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(2, 2, 2, 2);
    gbc.gridx = 0;
    gbc.gridy = 0;
    // Row 0 holds the category label and combo, row 1 the barcode field, and row 2 the product
    // combo; each label sits in column 0 and its control in column 1.
    p.add(_subcategoryLabel, gbc);
    gbc.gridx++;
    p.add(_subCategoryComboBox, gbc);

    gbc.gridy++;
      gbc.gridx=0;
    p.add(new JLabel(UiLabels.codBare),gbc);
      gbc.gridx++;
    codBareField = new JTextField(10);

    p.add(codBareField,gbc);



      gbc.gridx=0;
    gbc.gridy++;
    p.add(new JLabel(UiLabels.produs), gbc);
    gbc.gridx++;
      // The XComboSearchInProduct setting is read once here and passed to the combo's constructor.
      boolean searchInProduct=ConfigStore.getInstance().getBoolean("XComboSearchInProduct");
      produseCombo=new ProductsCombo(productsComboModel, searchInProduct);
      // The prototype string fixes the combo's preferred width, so it does not depend on product
      // names.
      produseCombo.setPrototypeDisplayValue("111111111111111111111111111111111");
    produseCombo.addFocusListener(new ProductComboFocusListener(this));
    p.add(produseCombo, gbc);

    return p;
  }

  @Override
  public BeanTableModel createTableModel() {
    // Depends on create having set reportConfig; the column order here gives the indexes that
    // getComparator switches on.
    String[] cols = (String[]) reportConfig.get("columns");
      Class[] types = (Class[]) reportConfig.get("types");
      tm = new BeanTableModel(cols, types,
                             new PricesTableFactory(this));

    return tm;
  }

  @Override
  public ReportFooter createFooter() {
    return null;
  }

  @Override
  public JPanel createActionPanel() {
    int currentRow = 0;
    int currentColumn = 0;
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(2, 2, 2, 2);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;


      JPanel p = new JPanel(new GridBagLayout());
      // Row 0 holds the selection count and the selection buttons, then the cost-price button and,
      // when there are branches, the special-price button. Row 1 starts at column 2 with label
      // printing, the optional scale export and price editing. Row 2 holds the sync button
      // spanning two columns.
      gbc.gridx = currentColumn;
    gbc.gridy = currentRow;
      p.add(new JLabel("Selectate"), gbc);
      gbc.gridx++;
      selectedForPrint = new JLabel();
      p.add(selectedForPrint, gbc);
      gbc.gridx++;
      JButton b = new JButton("Selecteaza toate");
      b.addActionListener(new SelectAllListener(this));
      p.add(b, gbc);
      gbc.gridx++;
      b = new JButton("Sterge selectia");
      b.addActionListener(new ClearSelectionListener(this));
      p.add(b, gbc);
      gbc.gridx++;
      b = new JButton("Selecteaza cu scannerul");
    b.addActionListener(new ScannerSelectListener(this, b));
      p.add(b, gbc);
      gbc.gridx++;
      b = new JButton("Calculeaza pret cost");
    b.addActionListener(new CostPriceListener(this));
      p.add(b);
      // The special-price button appears only when AppState lists at least one branch, the same
      // condition under which create adds branch columns.
      if (AppState.getInstance().branches.size() > 0) {
        gbc.gridx++;
        b = new JButton("Calculeaza pret special");
        b.addMouseListener(new SpecialPriceListener(this));
        p.add(b);
      }

    gbc.gridy++;
    gbc.gridx = 2;
    b = new JButton("Tipareste etichetele A4 RAFT");
    b.addActionListener(new A4LabelListener(this));
    p.add(b, gbc);
    gbc.gridx++;
    b = new JButton("Tipareste etichete BARCODE RAFT");
    b.addActionListener(new BarcodeLabelListener(this));
    p.add(b, gbc);

      // Flags are loaded before isEnabled is queried; the scale export button appears only when
      // "cantar" is enabled.
      FeatureFlags.load();
    if (FeatureFlags.isEnabled("cantar")) {
      final RestLogic logic = RestLogic.getInstance();
      b = new JButton("Export cantar");
      b.addMouseListener(new ScaleExportListener(this, logic));
      gbc.gridx++;
      p.add(b,gbc);
    }
      gbc.gridx++;
      b = new JButton("Modifica preturi");
      b.addActionListener(new ModifyPricesListener(this));
    p.add(b, gbc);

      gbc.gridy++;
    gbc.gridx = 2;
    gbc.gridwidth = 2;
    b = new JButton("StoreHub / mobilePOS sync");
    b.addActionListener(new MobileSyncListener(this));
    p.add(b, gbc);

      return p;
  }


  @Override
  public String getName() {
    return "Preturi";
  }


  @Override
  public Vector<ReportRow> queryData(Hashtable filters) {
    // The filters come from buildFilters; the rows returned become the report data used for
    // selection, printing and export.
    return RestLogic.getInstance().getReportRows(filters);
  }

    @Override
    public void doStuff()
    {
        // Fills the category combo, which buildFilters later reads.
        SharedHelpers.replaceItemsForCombo(_subCategoryComboBox,
                                           ProductCatalog.getInstance().getCategoriesFor(Integer.valueOf(-1)), true);


        ProductCatalog.getInstance().loadProducts(-1, 1);



          codBareField.addKeyListener(new BarcodeKeyListener(this));
      table.addMouseListener(new TableMouseListener(this));
      // exportPdf and printAscii use these two interfaces, so both stay null until doStuff has
      // run.
      pdfReportInterface = new PdfReportInterface(this);
      asciiReportInterface = new AsciiReportInterface(this);
    }

  @Override
  public void exportPdf() {
      LabelPrinter.getInstance().print(this,pdfReportInterface, asciiReportInterface, data);
  }

  @Override
  public void printAscii() {
      String text = LabelPrinter.getInstance().buildLabelText(data, pdfReportInterface);
      LabelPrinter.getInstance().printText(text);
  }


    @Override
    public void onRefresh()
    {
    }

    @Override
    public void updateSelectionCount()
  {
    // Counts the rows ticked for printing and shows the count in the label next to "Selectate";
    // with 3 of 10 rows ticked it shows "3".
    int nr = 0;
    for (int i = 0; i < data.size(); i++) {
      ReportRow br = (ReportRow) data.elementAt(i);
      if (br.selected) {
        nr++;
      }
    }
    selectedForPrint.setText(String.valueOf(nr));
  }

  @Override
  public void exportToFile(File file)
  {
      // Both failure types are logged and not rethrown, so a failed export throws nothing back to
      // the caller.
      try
      {
          ReportExporter.export(file, data, new ExportCallback(this),printCriteria);
      }
      catch (IOException ex)
      {
          Logger.logException(this, ex);
      }
      catch (WriteException e)
      {
          Logger.logException(this, e);
      }
  }

    @Override
    public Comparator getComparator(int columnIndex)
  {
    // Columns 0 to 3 use fixed comparators. Index 6 is the first branch's Discount % column when
    // any branch exists. Column 4, the print checkbox, gets null.
    switch (columnIndex)
    {
        case 0:
            return nameComparator;
        case 1:
            return priceComparator;
        case 2:
            return marginComparator;
        case 3:
            return lastPriceComparator;
        case 6:
            return discountComparator;
        default:
            // Branch price columns hold text, so they are compared as parsed doubles. A null or
            // empty value counts as negative infinity and ranks below every price. For example,
            // "", "9.5" and "12" sort in that order, not in text order, which would put "12"
            // before "9.5". Branch columns whose key is not a NAME key fall through and get null.
            String key = columnKeys.get(columnIndex);
            if (key != null && key.endsWith("." + PriceField.NAME.name()))
            {
                return Comparator.comparingDouble(row -> {
                    String price = (String) ((ReportRow) row).branchValues.get(key);
                    return price == null || price.isEmpty() ? Double.NEGATIVE_INFINITY : Double.parseDouble(price);
                });
            }

    }
    return null;
  }


    @Override
    public void onItemChanged(Object item,int type)
    {
       // Any product change reported through ProductCatalog reloads the whole report, whatever the
       // item or change type.
       reloadData();
    }

    // Rows ticked for printing.
    public static List getSelectedRows(PricesReport report)
    {
        // Returns a new list of the ticked rows in data order and leaves the data itself
        // unchanged.
        return (List) report.data.stream().filter(o -> ((ReportRow) o).selected).collect(Collectors.toList());
    }
}

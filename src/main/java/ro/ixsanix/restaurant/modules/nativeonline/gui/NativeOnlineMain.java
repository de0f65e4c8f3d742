/*
 * Builds a Swing panel that shows messages from the NativeOnline service and has buttons to reload
 * products and to restart com. doStuff does all the building: it prefixes the main window title,
 * subscribes a MessagesListener that receives this panel, and lays out a text area above a row of
 * two buttons. getMessages returns the text area created there, so it is null until doStuff has
 * run.
 */
package ro.ixsanix.restaurant.modules.nativeonline.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import unnamed.BasePanel;
import unnamed.DialogIcons;
import unnamed.MessagesListener;
import unnamed.NativeOnlineService;
import unnamed.ReloadProductsAction;
import unnamed.ReportPanelContract;
import unnamed.RestartComAction;

public class NativeOnlineMain extends BasePanel implements ReportPanelContract {
    private JTextArea messages;
    private JButton reloadProduse;
    private JButton restartCom;

    /**
     * Set by the nativeonline module's init. With prefix "P" and window title "T", doStuff makes
     * the title "P = T".
     */
    public static String titlePrefix = "";
    
    @Override
    public void doStuff() {
        DialogIcons.mainFrame.setTitle(titlePrefix + " = " + DialogIcons.mainFrame.getTitle());
        
        NativeOnlineService.getInstance().addObjectListener(new MessagesListener(this), NativeOnlineService.MESSAGE);
        
        setLayout(new GridBagLayout());
        
        GridBagConstraints gbc = new GridBagConstraints();
        
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.insets = new Insets(2, 2, 2, 2);
        
        gbc.weightx = 1d;
        gbc.weighty = 1d;
        
        gbc.gridx = 0;
        gbc.gridy = 0;
        // The text area spans both columns and takes all spare space in both directions.
        gbc.gridwidth = 2;
                
        messages = new JTextArea(20, 120);
        add(new JScrollPane(messages), gbc);
        
        // The button row gets weighty 0, so resizing the window only grows the text area.
        gbc.weighty = 0d;
        gbc.gridwidth = 1;
        
        // The buttons sit in row 1, one in column 0 and one in column 1, each one column wide.
        gbc.gridy ++;
        int x = 0;
        
        gbc.gridx = x;
        reloadProduse = new JButton("Reincarca produse");
        reloadProduse.addActionListener(new ReloadProductsAction(this));
        add(reloadProduse, gbc);
        
        x++;
        gbc.gridx = x; 
        restartCom = new JButton("Restart com");
        restartCom.addActionListener(new RestartComAction(this));
        add(restartCom, gbc);
        
        
    }

    @Override
    public final void release() {
        
    }

    public JTextArea getMessages() {
        return messages;
    }

}

/*
 * Provides a Swing window that converts the text in the left pane and writes the result into the
 * right pane. It can produce HTML entities, HTML or XHTML with line breaks and spaces kept,
 * escaped script code inside a pre block, percent-encoded UTF-8 with plus signs for spaces, or
 * code with its leading line numbers stripped. The constructor fills parallel character and
 * replacement tables, places the panes and buttons at screen-relative positions, then builds the
 * actions and the menus, in that order. Every conversion first copies the right pane into a
 * one-slot undo buffer, which the save, undo and quit paths also read. Loading, saving and the
 * quit prompt share a target-path field and an exit flag, and a language index of 0 or 1 picks
 * English or German texts from two-element arrays. On macOS the Apple application object routes
 * About, Preferences and Quit into the window.
 */
import com.apple.eawt.Application;
import com.apple.eawt.ApplicationAdapter;
import com.apple.eawt.ApplicationEvent;

import java.awt.Color;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;

		
	/**
	 * Main window holding all state: the two text panes, the conversion tables, the file target
	 * and the language index. The nested action classes call back into it through their stored
	 * reference.
	 */
	public class CharacterExChange extends JFrame{
		
		/**
		 * Serif bold 24-point font that paint() uses to draw the output name above the components.
		 */
		private		Font 		font	 		 = new Font("serif",Font.BOLD,24);
		
		/**
		 * Supplies the menu labels that createActions() and addMenus() look up by key. It is
		 * loaded once in the constructor for the default locale.
		 */
		protected	ResourceBundle resbundle;
		
		/**
		 * Created lazily by the About handler on the first About event; about() shows it and
		 * expects it to be non-null.
		 */
		protected	AboutBox 	 aboutBox;
		/**
		 * Created lazily by the Preferences handler; preferences() copies lang into it before
		 * showing it.
		 */
		protected 	PrefPane 	 prefs;
		/**
		 * The macOS application object through which About, Preferences and Quit events reach this
		 * window.
		 */
		private 	Application  fApplication = Application.getApplication();
		
		/**
		 * Filled by createActions(); addMenus() wraps each one in a menu item and calls setEnabled
		 * on it, so all of them must be non-null by then.
		 */
		public 		Action		 newAction,
									openAction,
									closeAction,
									saveAction,				
									saveAsAction,
									undoAction,
									cutAction,	
									copyAction,
									pasteAction,
									clearAction,
									selectAllAction;
							
		/**
		 * Each window, including one opened through neu(), has a bar of its own.
		 */
		final 		JMenuBar mainMenuBar = new JMenuBar();				
		/**
		 * fileMenu, editMenu, helpMeMenu and langMenu are assigned in addMenus(); the examples
		 * menu there is held in a local variable, so the Demos field keeps its default.
		 */
		protected 	JMenu 		fileMenu, 
								editMenu,
								helpMeMenu,
								langMenu, 
								Demos;	
		
		/**
		 * addMenus() groups the two language items in a local ButtonGroup and does not assign this
		 * field.
		 */
		public 		ButtonGroup	bg;
		/**
		 * The light grey default background, kept so that demo_aus() can restore it after demo
		 * mode.
		 */
		public 		Color 		collie;	
		
		/**
		 * Name shown by paint(). It starts empty, so nothing is drawn until a file is opened or a
		 * save name is chosen.
		 */
		public 		String 		ausgabe = "";

		/**
		 * Left pane: the input of every conversion and the place where load and save error
		 * messages appear.
		 */
		public 		JTextArea 	framelinks;
		public 		JScrollPane rolllinks;
	
		/**
		 * Right pane: receives each conversion result, and its text is what sichern() writes to
		 * disk.
		 */
		public 		JTextArea 	framerechts;
		public 		JScrollPane rollrechts;
		
				
		/**
		 * l_r copies the left pane to the right unchanged; un_do restores the undo buffer.
		 */
		JButton 					l_r, un_do;							
		
		JButton 					html, 
									html_format, 
									xhtml_format,
									publish_javascript, 
									utf8, 
									delete_line_numbers, 
									exit_demo_mode; 
	
		/**
		 * zwischenspeicher holds the undo text, savel and saver hold the panes saved on entering demo
		 * mode, and Dateiname holds the output file name.
		 */
		public 		String 		zwischenspeicher = "", savel="", saver="", Dateiname;
		
		/**
		 * Full path of the last file chosen in oeffnen(), built from the dialog's directory and
		 * file name.
		 */
		public 	File 				importFile = null;
		/**
		 * Writer for the current save. sichern() creates it and closes it again on each call.
		 */
		public 	FileWriter		fw;
	
		/**
		 * wohin is the save target path, and the empty string means no target has been chosen yet,
		 * which sends sichern() to sichern_als(). inhalt collects the characters read from the
		 * loaded file.
		 */
		public 	String 			wohin = "", inhalt = "";
		
		/**
		 * Set by quit(); once true, the next successful sichern() ends the program.
		 */
		boolean 					verlassen	= false;									
	
		/**
		 * Index into every two-element label array: 0 selects English, 1 selects German. It also
		 * travels to the tutorial page and into PrefPane.
		 */
		public 	int				lang = 0;	
	
		/**
		 * ImageIcon loads these by plain file name, so the gifs are looked up relative to the
		 * working directory.
		 */
		final 		Icon 			eng 				 = new ImageIcon ("en.gif" ),
									deu 				 = new ImageIcon ("de.gif" ); 									
		
		/**
		 * Characters to convert. Each index pairs with the same index in hateemel and, below
		 * utezahl, in uteefacht.
		 */
		public 	char []		sonderzeichen;		
	
		/**
		 * sonderzahl is the length of sonderzeichen and hateemel and the bound of the HTML loops.
		 * utezahl is the length of uteefacht, so utf8() handles only indices 0 to 93. Both must
		 * match the array sizes built in the constructor; they are static, so a change here
		 * affects every window created afterwards.
		 */
		public static int 		sonderzahl 		 = 243,
									utezahl 			 = 94;
		
		/**
		 * hateemel and uteefacht are the replacement tables; the remaining arrays hold the
		 * two-language instruction texts that the demo methods allocate on each call.
		 */
		public 	String [] 	hateemel, 
									uteefacht,
									puja,
									deli, 
									toutf, 
									ht_ml, 
									ht_ml_fo;		
	
		/**
		 * Sample texts for the demos. Each non-ASCII character in them has an entry in
		 * sonderzeichen, so the HTML conversions turn all of them into entities.
		 */
		String 
				franz		 		 = "Voilà, html en français!",
				span		 		 = "¿También en español?",
				
				kyril	 			 = "кириллица",
				deutsch 			 = "Schöne Grüße",
				griech			 = "πεπεις\u00b5ενοδεπειρω\u00b5αι"+
										 		 "καιτονςαλλονπειϑειν"+
					    						 "οτιτουτουτουκτη\u00b5α"+
												"τοανϑρωπειαφυςει"+
												"ςυνεργονα\u00b5εινωερωτο"+
												"ουκαντιραδιωλαβοι.",
				Mathe1 			 		= 
											"(a ± b)² = a² ± 2ab + b²\t"+
											"cos α = sin(½π - α) = sin(½π + α)",
				Mathe2				=	"\n∀ M ( ( M ∉ N ) ∧ ( M ⊄ Q ) )" +
											"\n\t∴ ( M ∪ N ) ∩ Q\n\t = ( M ∩ Q ) ∪ ( N ∩ Q)",			
				Symb 				= "™" + "\t"	+ "©"	+ "\t"	+ 	"®" + "\t" + "£"  + "\t" + "¥"  + "\t"+ "€"  + "\t"+ 
												"»"  + "\t" + "«"  + 	"\t"  + "§"  + "\t" + "†"  + "\t"+
					    					"‰"  + "\t" + "←"  +  "\t" + "↑"  + "\t" + "↔"  + "\t" + "♥ etc…";
													
		/**
		 * Builds the complete window in a fixed order: tables, panes, buttons, actions, menus,
		 * macOS handlers, and finally size and visibility. Each call, including the one from
		 * neu(), produces an independent window with its own state.
		 */
		public CharacterExChange() {											
			
			super("Character exChange");									
			
			// ResourceBundle.getBundle throws MissingResourceException when no "strings" bundle is
			// found, so the window cannot be built without it.
			resbundle = ResourceBundle.getBundle("strings", Locale.getDefault() );
					
	    	// With no layout manager, every component below needs an explicit size and location or
	    	// it will not appear.
	    	getContentPane().setLayout(null);	    	
			// Ordered in blocks: German and Western European letters, symbols, arrows, math
			// operators, Greek, then Cyrillic. utf8() relies on the blocks up to the double arrow
			// at index 93 coming first, because it converts only indices below utezahl.
			sonderzeichen		= new char [sonderzahl];
	    	sonderzeichen[0]	= 'Ä'; 
			sonderzeichen[1]	= 'Ö';
			sonderzeichen[2]	= 'Ü'; 
			sonderzeichen[3] 	= 'ä'; 
			sonderzeichen[4] 	= 'ö'; 
			sonderzeichen[5]	= 'ü'; 
			sonderzeichen[6]	= 'ß';
			sonderzeichen[7]	= 'à';   
			sonderzeichen[8]	= 'á'; 
			sonderzeichen[9]	= 'â'; 
			sonderzeichen[10]	= 'ã';
			sonderzeichen[11]	= 'å'; 
			sonderzeichen[12]	= 'è'; 
			sonderzeichen[13]	= 'é'; 
			sonderzeichen[14]	= 'ê'; 
			sonderzeichen[15]	= 'ë'; 
			sonderzeichen[16]	= 'ì'; 
			sonderzeichen[17]	= 'í'; 
			sonderzeichen[18]	= 'î';
			sonderzeichen[19]	= 'ï'; 
			sonderzeichen[20]	= 'ò'; 
			sonderzeichen[21]	= 'ó'; 
			sonderzeichen[22]	= 'ô'; 
			sonderzeichen[23]	= 'õ'; 
			sonderzeichen[24]	= 'ù'; 
			sonderzeichen[25]	= 'ú'; 
			sonderzeichen[26]	= 'û'; 
			sonderzeichen[27]	= 'À'; 
			sonderzeichen[28]	= 'Á'; 
			sonderzeichen[29]	= 'Â';
			sonderzeichen[30]	= 'Ã'; 
			sonderzeichen[31]	= 'Å'; 
			sonderzeichen[32]	= 'È'; 
			sonderzeichen[33]	= 'É'; 
			sonderzeichen[34]	= 'Ê'; 
			sonderzeichen[35]	= 'Ë'; 
			sonderzeichen[36]	= 'Ì'; 
			sonderzeichen[37]	= 'Í'; 
			sonderzeichen[38]	= 'Î'; 
			sonderzeichen[39]	= 'Ï'; 
	    	sonderzeichen[40]	= 'Ò'; 
			sonderzeichen[41] 	= 'Ó';
			sonderzeichen[42] 	= 'Ô'; 
	    	sonderzeichen[43] 	= 'Õ';
	    	sonderzeichen[44] 	= 'Ù'; 
			sonderzeichen[45] 	= 'Ú'; 
			sonderzeichen[46] 	= 'Û';
			sonderzeichen[47] 	= 'Æ'; 
			sonderzeichen[48] 	= 'æ'; 
			sonderzeichen[49] 	= 'Ç';
			sonderzeichen[50] 	= 'ç';
			sonderzeichen[51] 	= 'Ð'; 
			sonderzeichen[52] 	= 'ð';
			sonderzeichen[53] 	= 'Ñ';
			sonderzeichen[54] 	= 'ñ'; 
			sonderzeichen[55] 	= 'Ý'; 
			sonderzeichen[56] 	= 'ý'; 
			sonderzeichen[57] 	= 'Þ'; 
			sonderzeichen[58] 	= 'þ'; 
			sonderzeichen[59] 	= 'Ÿ'; 
			sonderzeichen[60] 	= 'ÿ';
			sonderzeichen[61] 	= 'Ø'; 
			sonderzeichen[62] 	= 'ø';
			sonderzeichen[63] 	= 'Œ'; 
			sonderzeichen[64] 	= 'œ'; 
			sonderzeichen[65] 	= 'Š'; 
			sonderzeichen[66] 	= 'š'; 
			sonderzeichen[67] 	= '™'; 
			sonderzeichen[68] 	= '¡'; 
			sonderzeichen[69] 	= '©';
			sonderzeichen[70] 	= '®'; 
			sonderzeichen[71] 	= '¿'; 
			sonderzeichen[72] 	= '£'; 
			sonderzeichen[73] 	= '¥'; 
			sonderzeichen[74] 	= '§'; 
			sonderzeichen[75] 	= '«'; 
			sonderzeichen[76] 	= '°'; 
			sonderzeichen[77] 	= '±'; 
			sonderzeichen[78] 	= '²'; 
			// The micro sign is a separate code point from the Greek mu at index 148, so each maps
			// to its own entity: &micro; here, &mu; there. The griech demo string uses this micro
			// sign.
			sonderzeichen[79] 	= '\u00b5'; 
			sonderzeichen[80] 	= '»'; 
			sonderzeichen[81] 	= '½'; 
			sonderzeichen[82] 	= '€'; 
			sonderzeichen[83] 	= '♥'; 
			sonderzeichen[84] 	= 'ƒ'; 
			sonderzeichen[85] 	= '˜'; 
			sonderzeichen[86] 	= '†';  
			sonderzeichen[87] 	= '…'; 
			sonderzeichen[88] 	= '‰'; 
			sonderzeichen[89] 	= '←'; 
			sonderzeichen[90] 	= '↑'; 
			sonderzeichen[91]	= '→'; 
			sonderzeichen[92] 	= '↓'; 
			sonderzeichen[93] 	= '↔'; 
			sonderzeichen[94] 	= '∀'; 
			sonderzeichen[95] 	= '∂'; 
			sonderzeichen[96] 	= '∃'; 
			sonderzeichen[97] 	= '∅'; 
			sonderzeichen[98] 	= '∇'; 
			sonderzeichen[99] 	= '∈'; 
			sonderzeichen[100] 	= '∉'; 
			sonderzeichen[101] 	= '∏'; 
			sonderzeichen[102] 	= '∑'; 
			sonderzeichen[103] 	= '√'; 
			sonderzeichen[104] 	= '∞'; 
			sonderzeichen[105] 	= '∧'; 
			sonderzeichen[106] 	= '∨'; 
			sonderzeichen[107] 	= '∩';
			sonderzeichen[108] 	= '∪'; 
			sonderzeichen[109] 	= '∫'; 
			sonderzeichen[110] 	= '∴'; 
			sonderzeichen[111] 	= '∼'; 
			sonderzeichen[112] 	= '≅'; 
			sonderzeichen[113] 	= '≈'; 
			sonderzeichen[114] 	= '≠'; 
			sonderzeichen[115] 	= '≡'; 
			sonderzeichen[116] 	= '≤'; 
			sonderzeichen[117] 	= '≥'; 
			sonderzeichen[118] 	= '⊂'; 
			sonderzeichen[119] 	= '⊃'; 
			sonderzeichen[120] 	= '⊄'; 
			sonderzeichen[121] 	= '⊆'; 
			sonderzeichen[122] 	= '⊇'; 
			sonderzeichen[123] 	= '⊕'; 
			sonderzeichen[124] 	= '⊗'; 
			sonderzeichen[125] 	= 'Α'; 
			sonderzeichen[126] 	= 'α'; 
			sonderzeichen[127] 	= 'Β';
			sonderzeichen[128] 	= 'β'; 
			sonderzeichen[129] 	= 'Γ'; 
			sonderzeichen[130] 	= 'γ'; 
			sonderzeichen[131] 	= 'Δ'; 
			sonderzeichen[132] 	= 'δ'; 
			sonderzeichen[133] 	= 'Ε'; 
			sonderzeichen[134] 	= 'ε'; 
			sonderzeichen[135] 	= 'Ζ'; 
			sonderzeichen[136] 	= 'ζ'; 
			sonderzeichen[137] 	= 'Η'; 
			sonderzeichen[138] 	= 'η';
			sonderzeichen[139] 	= 'Θ'; 
			sonderzeichen[140] 	= 'θ'; 
			sonderzeichen[141] 	= 'Ι'; 
			sonderzeichen[142] 	= 'ι'; 
			sonderzeichen[143] 	= 'Κ'; 
			sonderzeichen[144] 	= 'κ'; 
			sonderzeichen[145] 	= 'Λ'; 
			sonderzeichen[146] 	= 'λ'; 
			sonderzeichen[147] 	= 'Μ'; 
			sonderzeichen[148] 	= '\u03bc'; 
			sonderzeichen[149] 	= 'Ν'; 
			sonderzeichen[150] 	= 'ν'; 
			sonderzeichen[151] 	= 'Ξ'; 
			sonderzeichen[152] 	= 'ξ'; 
			sonderzeichen[153] 	= 'Ο'; 
			sonderzeichen[154] 	= 'ο'; 
			sonderzeichen[155] 	= 'Π'; 
			sonderzeichen[156] 	= 'π'; 
			sonderzeichen[157] 	= 'Ρ'; 
			sonderzeichen[158] 	= 'ρ'; 
			sonderzeichen[159] 	= 'Σ'; 
			// Final sigma comes before the ordinary sigma and maps to &sigmaf;.
			sonderzeichen[160] 	= 'ς'; 
			sonderzeichen[161] 	= 'σ'; 
			sonderzeichen[162] 	= 'Τ'; 
			sonderzeichen[163] 	= 'τ'; 
			sonderzeichen[164] 	= 'Υ'; 
			sonderzeichen[165] 	= 'υ'; 
			sonderzeichen[166] 	= 'Φ'; 
			sonderzeichen[167] 	= 'φ'; 
			sonderzeichen[168] 	= 'Χ'; 
			sonderzeichen[169] 	= 'χ'; 
			sonderzeichen[170] 	= 'Ψ'; 
			sonderzeichen[171] 	= 'ψ'; 
			sonderzeichen[172] 	= 'Ω'; 
			sonderzeichen[173] 	= 'ω'; 
			sonderzeichen[174] 	= 'ϑ'; 
			sonderzeichen[175] 	= 'ϒ'; 
			sonderzeichen[176] 	= 'ϖ'; 
			sonderzeichen[177]	= 'А';
			sonderzeichen[178] 	= 'а';
			sonderzeichen[179]   = 'Б';
			sonderzeichen[180] 	= 'б';
			sonderzeichen[181]   = 'В'; 
			sonderzeichen[182] 	= 'в';
			sonderzeichen[183]   = 'Г';
			sonderzeichen[184] 	= 'г';
			sonderzeichen[185]   = 'Д';
			sonderzeichen[186] 	= 'д'; 
			sonderzeichen[187]   = 'Е'; 
			sonderzeichen[188] 	= 'е'; 
			sonderzeichen[189]   = 'Ё'; 
			sonderzeichen[190]   = 'ё'; 
			sonderzeichen[191]   = 'Ж'; 
			sonderzeichen[192] 	= 'ж'; 
			sonderzeichen[193]	= 'З';
			sonderzeichen[194] 	= 'з';
			sonderzeichen[195]	= 'И'; 
			sonderzeichen[196] 	= 'и';
			sonderzeichen[197]	= 'Й'; 
			sonderzeichen[198] 	= 'й';
			sonderzeichen[199]	= 'К'; 
			sonderzeichen[200] 	= 'к';
			sonderzeichen[201] 	= 'Л'; 
			sonderzeichen[202] 	= 'л'; 
			sonderzeichen[203] 	= 'М';
			sonderzeichen[204] 	= 'м'; 
			sonderzeichen[205] 	= 'Н';	
			sonderzeichen[206] 	= 'н';
			sonderzeichen[207]	= 'О'; 
			sonderzeichen[208] 	= 'о';
			sonderzeichen[209] 	= 'П'; 
			sonderzeichen[210] 	= 'п';
			sonderzeichen[211]	= 'Р'; 
			sonderzeichen[212] 	= 'р';
			sonderzeichen[213] 	= 'С'; 
			sonderzeichen[214] 	= 'с';
			sonderzeichen[215] 	= 'Т'; 
			sonderzeichen[216] 	= 'т';
			sonderzeichen[217] 	= 'У'; 
			sonderzeichen[218] 	= 'у';
			sonderzeichen[219] 	= 'Ф'; 
			sonderzeichen[220] 	= 'ф';
			sonderzeichen[221] 	= 'Х';
			sonderzeichen[222] 	= 'х';
			sonderzeichen[223] 	= 'Ц';
			sonderzeichen[224] 	= 'ц';
			sonderzeichen[225]   = 'Ч';
			sonderzeichen[226] 	= 'ч';
			sonderzeichen[227] 	= 'Ш';
			sonderzeichen[228] 	= 'ш';
			sonderzeichen[229] 	= 'Щ';
			sonderzeichen[230] 	= 'щ';
			sonderzeichen[231] 	= 'Ъ';
			sonderzeichen[232] 	= 'ъ';
			sonderzeichen[233] 	= 'Ы';
			sonderzeichen[234] 	= 'ы';
			sonderzeichen[235] 	= 'Ь';
			sonderzeichen[236] 	= 'ь';
			sonderzeichen[237] 	= 'Э';
			sonderzeichen[238] 	= 'э';
			sonderzeichen[239] 	= 'Ю';
			sonderzeichen[240] 	= 'ю';
			sonderzeichen[241] 	= 'Я';
			sonderzeichen[242] 	= 'я';
		
			// Entity strings for the same indices as sonderzeichen. They are pure ASCII and no
			// table character is ASCII, so a later replacement pass never changes an entity
			// inserted by an earlier one, and the loop order does not matter.
			hateemel 			= new String [sonderzahl];	    	
			hateemel[0] 		= "&Auml;"; 				hateemel[1] 	= "&Ouml;"; 						hateemel[2] 		= "&Uuml;";
			hateemel[3] 		= "&auml;";				hateemel[4] 	= "&ouml;";						hateemel[5] 		= "&uuml;";
			hateemel[6] 		= "&szlig;";				hateemel[7]	 	= "&agrave;";	 				hateemel[8] 		= "&aacute;";
			hateemel[9] 		= "&acirc;";				hateemel[10] 	= "&atilde;";					hateemel[11] 	= "&aring;";
			hateemel[12] 	= "&egrave;";				hateemel[13] 	= "&eacute;";					hateemel[14] 	= "&ecirc;";
			hateemel[15] 	= "&euml;";				hateemel[16] 	= "&igrave;";					hateemel[17] 	= "&iacute;";
			hateemel[18] 	= "&icirc;";				hateemel[19] 	= "&iuml;";						hateemel[20] 	= "&ograve;";
			hateemel[21] 	= "&oacute;";			hateemel[22] 	= "&ocirc;";					hateemel[23] 	= "&otilde;";
			hateemel[24] 	= "&ugrave;";			hateemel[25] 	= "&uacute;";					hateemel[26] 	= "&ucirc;";
			hateemel[27] 	= "&Agrave;";			hateemel[28] 	= "&Aacute;";					hateemel[29] 	= "&Acirc;";
			hateemel[30] 	= "&Atilde;";			hateemel[31] 	= "&Aring;";					hateemel[32] 	= "&Egrave;";
			hateemel[33] 	= "&Eacute;";			hateemel[34] 	= "&Ecirc;";					hateemel[35] 	= "&Euml;";
			hateemel[36] 	= "&Igrave;";			hateemel[37] 	= "&Iacute;";				hateemel[38] 	= "&Icirc;";
			hateemel[39] 	= "&Iuml;";				hateemel[40] 	= "&Ograve;";					hateemel[41] 	= "&Oacute;";
			hateemel[42] 	= "&Ocirc;";				hateemel[43] 	= "&Otilde;";					hateemel[44] 	= "&Ugrave;";
			hateemel[45] 	= "&Uacute;";				hateemel[46] 	= "&Ucirc;";					hateemel[47] 	= "&AElig;";
			hateemel[48] 	= "&aelig;";				hateemel[49] 	= "&Ccedil;"; 					hateemel[50] 	= "&ccedil;";
			hateemel[51] 	= "&ETH;"; 				hateemel[52] 	= "&eth;"; 						hateemel[53] 	= "&Ntilde;";
			hateemel[54] 	= "&ntilde;";			hateemel[55] 	= "&Yacute;";					hateemel[56] 	= "&yacute;";
			hateemel[57] 	= "&THORN;";				hateemel[58] 	= "&thorn;";					hateemel[59] 	= "&Yuml;";
			hateemel[60] 	= "&yuml;"; 				hateemel[61] 	= "&Oslash;";					hateemel[62] 	= "&oslash;";
			hateemel[63] 	= "&OElig;";				hateemel[64] 	= "&oelig;";   				hateemel[65] 	= "&Scaron;";
			hateemel[66] 	= "&scaron;";			hateemel[67] 	= "&trade;";					hateemel[68] 	= "&iexcl;";
			hateemel[69] 	= "&copy;";				hateemel[70] 	= "&reg;";						hateemel[71] 	= "&iquest;";
			hateemel[72] 	= "&pound;";				hateemel[73] 	= "&yen;";						hateemel[74] 	= "&sect;";
			hateemel[75] 	= "&laquo;";				hateemel[76] 	= "&deg;";					hateemel[77] 	= "&plusmn;";
			hateemel[78] 	= "&sup2;";				hateemel[79] 	= "&micro;";					hateemel[80] 	= "&raquo;";
			hateemel[81] 	= "&frac12;";			hateemel[82] 	= "&euro;";					hateemel[83] 	= "&hearts;";
			hateemel[84] 	= "&fnof;";				hateemel[85] 	= "&tilde;";					hateemel[86] 	= "&dagger;";
			hateemel[87] 	= "&hellip;";				hateemel[88] 	= "&permil;";					hateemel[89] 	= "&larr;";
			hateemel[90] 	= "&uarr;";				hateemel[91] 	= "&rarr;";					hateemel[92] 	= "&darr;";
			hateemel[93] 	= "&harr;";				hateemel[94] 	= "&forall;";					hateemel[95] 	= "&part;";
			hateemel[96] 	= "&exist;";				hateemel[97] 	= "&empty;";					hateemel[98] 	= "&nabla;";
			hateemel[99] 	= "&isin;";				hateemel[100] 	= "&notin;";					hateemel[101] 	= "&prod;";
			hateemel[102] 	= "&sum;";				hateemel[103] 	= "&radic;";					hateemel[104] 	= "&infin;";
			hateemel[105] 	= "&and;";				hateemel[106] 	= "&or;";						hateemel[107] 	= "&cap;";
			hateemel[108] 	= "&cup;";				hateemel[109] 	= "&int;";						hateemel[110] 	= "&there4;";
			hateemel[111] 	= "&sim;";				hateemel[112] 	= "&cong;";					hateemel[113] 	= "&asymp;";
			hateemel[114] 	= "&ne;";					hateemel[115] 	= "&equiv;";					hateemel[116] 	= "&le;";
			hateemel[117] 	= "&ge;";					hateemel[118] 	= "&sub;";					hateemel[119] 	= "&sup;";
			hateemel[120] 	= "&nsub;";				hateemel[121] 	= "&sube;";					hateemel[122] 	= "&supe;";
			hateemel[123] 	= "&oplus;";				hateemel[124] 	= "&otimes;";					hateemel[125] 	= "&Alpha;";
			hateemel[126] 	= "&alpha;";				hateemel[127] 	= "&Beta;";					hateemel[128] 	= "&beta;";
			hateemel[129] 	= "&Gamma;";				hateemel[130] 	= "&gamma;";					hateemel[131] 	= "&Delta;";
			hateemel[132] 	= "&delta;";				hateemel[133] 	= "&Epsilon;";					hateemel[134] 	= "&epsilon;";
			hateemel[135] 	= "&Zeta;";				hateemel[136] 	= "&zeta;";					hateemel[137] 	= "&Eta;";
			hateemel[138] 	= "&eta;";				hateemel[139] 	= "&Theta;";					hateemel[140] 	= "&theta;";
			hateemel[141] 	= "&Iota;";				hateemel[142] 	= "&iota;";					hateemel[143] 	= "&Kappa;";
			hateemel[144] 	= "&kappa;";				hateemel[145] 	= "&Lambda;";					hateemel[146] 	= "&lambda;";
			hateemel[147] 	= "&Mu;";					hateemel[148] 	= "&mu;";					hateemel[149] 	= "&Nu;";
			hateemel[150] 	= "&nu;";					hateemel[151] 	= "&Xi;";						hateemel[152] 	= "&xi;";
			hateemel[153] 	= "&Omicron;";				hateemel[154] 	= "&omicron;";					hateemel[155] 	= "&Pi;";
			hateemel[156] 	= "&pi;";					hateemel[157] 	= "&Rho;";					hateemel[158] 	= "&rho;";
			hateemel[159] 	= "&Sigma;";				hateemel[160] 	= "&sigmaf;";					hateemel[161] 	= "&sigma;";
			hateemel[162] 	= "&Tau;";				hateemel[163] 	= "&tau;";					hateemel[164] 	= "&Upsilon;";
			hateemel[165] 	= "&upsilon;";			hateemel[166] 	= "&Phi;";					hateemel[167] 	= "&phi;";
			hateemel[168] 	= "&Chi;";				hateemel[169] 	= "&chi;";					hateemel[170] 	= "&Psi;";
			hateemel[171] 	= "&psi;";				hateemel[172] 	= "&Omega;";					hateemel[173] 	= "&omega;";
			hateemel[174] 	= "&thetasym;";			hateemel[175] 	= "&upsih;";					hateemel[176] 	= "&piv;";
			// Cyrillic letters use decimal numeric references, since HTML 4 defines no named
			// entities for them; А (U+0410) becomes &#1040;.
			hateemel[177]	= "&#1040;";				hateemel[178] 	= "&#1072;";					hateemel[179]  = "&#1041;";
			hateemel[180] 	= "&#1073;";				hateemel[181]  = "&#1042;"; 				hateemel[182] 	= "&#1074;";
			hateemel[183]  = "&#1043;";				hateemel[184] 	= "&#1075;";					hateemel[185]  = "&#1044;";
			hateemel[186] 	= "&#1076;";				hateemel[187]  = "&#1045;";					hateemel[188] 	= "&#1077;";
			hateemel[189]  = "&#1025;";				hateemel[190]  = "&#1105;"; 				hateemel[191]  = "&#1046;";
			hateemel[192] 	= "&#1078;";				hateemel[193]	 = "&#1047;";					hateemel[194] 	= "&#1079;";
			hateemel[195]	 = "&#1048;";				hateemel[196] 	= "&#1080;";					hateemel[197]	 = "&#1049;";
			hateemel[198] 	= "&#1081;";				hateemel[199]	 = "&#1050;";					hateemel[200] 	= "&#1082;";
			hateemel[201] 	 = "&#1051;";				hateemel[202] 	= "&#1083;";					hateemel[203] 	 = "&#1052;";
			hateemel[204] 	= "&#1084;";				hateemel[205] 	 = "&#1053;";					hateemel[206] 	= "&#1085;";
			hateemel[207]	 = "&#1054;";				hateemel[208] 	= "&#1086;";					hateemel[209] 	= "&#1055;";
			hateemel[210] 	= "&#1087;";				hateemel[211] 	= "&#1056;";					hateemel[212] 	= "&#1088;";
			hateemel[213] 	= "&#1057;";				hateemel[214] 	= "&#1089;";					hateemel[215] 	= "&#1058;";
			hateemel[216] 	= "&#1090;";				hateemel[217] 	= "&#1059;";					hateemel[218] 	= "&#1091;";
			hateemel[219] 	= "&#1060;";				hateemel[220] 	= "&#1092;";					hateemel[221] 	= "&#1061;";
			hateemel[222] 	= "&#1093;";				hateemel[223] 	= "&#1062;";					hateemel[224] 	= "&#1094;";
			hateemel[225] 	= "&#1063;";				hateemel[226] 	= "&#1095;";					hateemel[227] 	= "&#1064;";
			hateemel[228] 	= "&#1096;";				hateemel[229] 	= "&#1065;";					hateemel[230] 	= "&#1097;";
			hateemel[231] 	= "&#1066;";				hateemel[232] 	= "&#1098;";					hateemel[233] 	= "&#1067;";
			hateemel[234] 	= "&#1099;";				hateemel[235] 	= "&#1068;";					hateemel[236] 	= "&#1100;";
			hateemel[237] 	= "&#1069;";				hateemel[238] 	= "&#1101;";					hateemel[239] 	= "&#1070;";
			hateemel[240] 	= "&#1102;";				hateemel[241] 	= "&#1071;";					hateemel[242] 	= "&#1103;";				
								
			
			// Percent-encoded UTF-8 forms for indices 0 to 93 of sonderzeichen; for example index
			// 5, 'ü', maps to "%C3%BC".
			uteefacht 			= new String [utezahl];    		
			uteefacht[0] 		= "%C3%84"; 	uteefacht[1] 	= "%C3%96"; 	uteefacht[2] 		= "%C3%9C";
			uteefacht[3] 		= "%C3%A4";		uteefacht[4] 	= "%C3%B6";		uteefacht[5] 		= "%C3%BC";
			uteefacht[6] 		= "%C3%9F";		uteefacht[7]	= "%C3%A0";		uteefacht[8] 		= "%C3%A1";
			uteefacht[9] 		= "%C3%A2";		uteefacht[10] 	= "%C3%A3";		uteefacht[11] 		= "%C3%A5";
			uteefacht[12] 		= "%C3%A8";		uteefacht[13] 	= "%C3%A9";		uteefacht[14] 		= "%C3%AA";
			uteefacht[15] 		= "%C3%AB";		uteefacht[16] 	= "%C3%AC";		uteefacht[17] 		= "%C3%AD";
			uteefacht[18] 		= "%C3%AE";		uteefacht[19] 	= "%C3%AF";		uteefacht[20] 		= "%C3%B2";
			uteefacht[21] 		= "%C3%B3";		uteefacht[22] 	= "%C3%B4";		uteefacht[23] 		= "%C3%B5";
			uteefacht[24] 		= "%C3%B9";		uteefacht[25] 	= "%C3%BA";		uteefacht[26] 		= "%C3%BB";
			uteefacht[27] 		= "%C3%80";		uteefacht[28] 	= "%C3%81";		uteefacht[29] 		= "%C3%82";
			uteefacht[30] 		= "%C3%83";		uteefacht[31] 	= "%C3%85";		uteefacht[32] 		= "%C3%88";
			uteefacht[33] 		= "%C3%89";		uteefacht[34] 	= "%C3%8A";		uteefacht[35] 		= "%C3%8B";
			uteefacht[36] 		= "%C3%8C";		uteefacht[37] 	= "%C3%8D";		uteefacht[38] 		= "%C3%8E";
			uteefacht[39] 		= "%C3%8F";		uteefacht[40] 	= "%C3%92";		uteefacht[41] 		= "%C3%93";
			uteefacht[42] 		= "%C3%94";		uteefacht[43] 	= "%C3%95";		uteefacht[44] 		= "%C3%99";
			uteefacht[45] 		= "%C3%9A";		uteefacht[46] 	= "%C3%9B";		uteefacht[47] 		= "%C3%86";
			uteefacht[48] 		= "%C3%A6";		uteefacht[49] 	= "%C3%87";		uteefacht[50] 		= "%C3%A7";
			uteefacht[51] 		= "%C3%90"; 	uteefacht[52] 	= "%C3%B0"; 	uteefacht[53] 		= "%C3%91";
			uteefacht[54] 		= "%C3%B1";		uteefacht[55] 	= "%C3%9D";		uteefacht[56] 		= "%C3%BD";
			uteefacht[57] 		= "%C3%9E";		uteefacht[58] 	= "%C3%BE";		uteefacht[59] 		= "%C5%B8";
			uteefacht[60] 		= "%C3%BF"; 	uteefacht[61] 	= "%C3%98";		uteefacht[62] 		= "%C3%B8";
			uteefacht[63] 		= "%C5%92";		uteefacht[64] 	= "%C5%93";   	uteefacht[65] 		= "%C5%A0";
			uteefacht[66] 		= "%C5%A1";		uteefacht[67] 	= "%E2%84%A2";	uteefacht[68] 		= "%C2%A1";
			uteefacht[69] 		= "%C2%A9";		uteefacht[70] 	= "%C2%AE";		uteefacht[71] 		= "%C2%BF";
			uteefacht[72] 		= "%C2%A3";		uteefacht[73] 	= "%C2%A5";		uteefacht[74] 		= "%C2%A7";
			uteefacht[75] 		= "%C2%AB";		uteefacht[76] 	= "%C2%B0";		uteefacht[77] 		= "%C2%B1";
			uteefacht[78] 		= "%C2%B2";		uteefacht[79] 	= "%C2%B5";		uteefacht[80] 		= "%C2%BB";
			uteefacht[81] 		= "%C2%BD";		uteefacht[82] 	= "%E2%82%AC"; uteefacht[83] 		= "%E2%99%A5";
			uteefacht[84] 		= "%C6%92";		uteefacht[85] 	= "%CB%9C";		uteefacht[86] 		= "%E2%80%A0";  
			uteefacht[87] 		= "%E2%80%A6";	uteefacht[88] 	= "%E2%80%B0";	uteefacht[89] 		= "%E2%86%90";
			uteefacht[90] 		= "%E2%86%91";	uteefacht[91] 	= "%E2%86%92";	uteefacht[92]	 	= "%E2%86%93"; 
			uteefacht[93] 		= "%E2%86%94";
			
			// Stored in collie so that demo_aus() can return to this shade after demo mode's dark
			// red.
			collie = new Color (240, 241, 238);
			setBackground(collie);
											
			
			Container contentPane = 	getContentPane();	           
			// Line wrapping keeps long converted lines, such as the single-line XHTML output,
			// readable without horizontal scrolling.
			framelinks 				= new JTextArea ("",20, 30);
	    	framelinks.setLineWrap(true);
	    	framelinks.setVisible(true);		   
    		contentPane.add(rolllinks = new JScrollPane(framelinks)); 
    		rolllinks.setVisible(true);
			// Sizes are taken from the screen, not from the frame. On a 1280×800 screen: width
			// 1280/10*3 = 384, height 800/5*3 = 480, position x = 1280/32 = 40, y = 800/12 = 66.
			// The division is done first, so the results are truncated.
			rolllinks.setSize(getToolkit().getScreenSize().width/10*3, 
									    		 getToolkit().getScreenSize().height/5*3 );
    		rolllinks.setLocation(getToolkit().getScreenSize().width/32, 
					    			      getToolkit().getScreenSize().height/12 );			
	    	rolllinks.setBorder(BorderFactory.createEtchedBorder());
	  								
	  		framerechts 		= new JTextArea ("",20, 30);
	    	framerechts.setLineWrap(true);
	    	framerechts.setVisible(true);		   
    		// The right pane gets the same size as the left; its x of width/5*2 (512 on a
    		// 1280-wide screen) leaves a gap between the panes for the button column.
    		contentPane.add(rollrechts = new JScrollPane(framerechts)); 
    		rollrechts.setVisible(true);
			rollrechts.setSize(getToolkit().getScreenSize().width/10*3, 
									    		     getToolkit().getScreenSize().height/5*3 );
    		rollrechts.setLocation(getToolkit().getScreenSize().width /5 *2, 
				    				       getToolkit().getScreenSize().height/12 );
		    rollrechts.setBorder(BorderFactory.createEtchedBorder());
																
		
			// The buttons stack in the gap to the left of the right pane. Each listener only
			// delegates to the method of the same purpose, so the conversions can also be called
			// without the buttons.
			contentPane.add(l_r = new JButton(" -> ")); 
  			l_r.setVisible(true);
			l_r.setSize(75,40);	
			// x = 512 − 90 = 422 and y = 66 − 10 = 56 on a 1280×800 screen; the other buttons step
			// down from the same base.
			l_r.setLocation(getToolkit().getScreenSize().width /5 *2 -90, 
								     getToolkit().getScreenSize().height/12 -10);			
  			l_r.addActionListener( new ActionListener() {
	    			public void actionPerformed (ActionEvent newEvent) {
	    				lnr();
						}															
					}
				);						
					
			contentPane.add(html = new JButton("html")); 
  			html.setVisible(true);
			html.setSize(75,40);	
			html.setLocation(getToolkit().getScreenSize().width /5 *2 -90, 
								      getToolkit().getScreenSize().height /12 +70);			
  			html.addActionListener( new ActionListener() {
	    			public void actionPerformed (ActionEvent newEvent) {
	    				html();
						}															
					}
				);
			
			// Swing renders a label that starts with "<html>" as HTML, which gives the two-line
			// caption; the entities pad its first line.
			contentPane.add(html_format = new JButton(		"<html>&nbsp;&nbsp;html<p><small>formatted</small></p></html>")); 
	    	html_format.setHorizontalAlignment( JButton.LEFT ); 
  			html_format.setVisible(true);
			html_format.setSize(80,50);	
			html_format.setLocation(getToolkit().getScreenSize().width /5 *2 -80, 
								     getToolkit().getScreenSize().height /12 +120);			
  			html_format.addActionListener( new ActionListener() {
	    			public void actionPerformed (ActionEvent newEvent) {
	    				html_format();
						}															
					}
				);
			
			contentPane.add(xhtml_format = new JButton(  "<html>&nbsp;xhtml<p><small>formatted</small></p></html>")); 
	    	xhtml_format.setHorizontalAlignment( JButton.LEFT ); 
  			xhtml_format.setVisible(true);
			xhtml_format.setSize(80,50);	
			xhtml_format.setLocation(getToolkit().getScreenSize().width /5 *2 -80, 
								     getToolkit().getScreenSize().height /12 +180);			
  			xhtml_format.addActionListener( new ActionListener() {
	    			public void actionPerformed (ActionEvent newEvent) {
	    				xhtml_format();
						}															
					}
				);
			
			contentPane.add(publish_javascript = 
							new JButton("<html><small>&nbsp;&nbsp;publish<br>javascript</small></html>")); 
	    	publish_javascript.setHorizontalAlignment( JButton.LEFT ); 
  			publish_javascript.setVisible(true);
			publish_javascript.setSize(80,50);	
			publish_javascript.setLocation(getToolkit().getScreenSize().width /5 *2 -80, 
								     						getToolkit().getScreenSize().height /12 +240);	
  			publish_javascript.addActionListener( new ActionListener() {
	    			public void actionPerformed (ActionEvent newEvent) {
	    				publish_javascript();
						}															
					}
				);
			
			contentPane.add(utf8 = new JButton( "UTF-8")); 
  			utf8.setVisible(true);
			utf8.setSize(85,40);	
			utf8.setLocation(getToolkit().getScreenSize().width /5 *2 -95, 
								     getToolkit().getScreenSize().height /12 +330);			
  			utf8.addActionListener( new ActionListener() {
	    			public void actionPerformed (ActionEvent newEvent) {
	    				utf8();
						}															
					}
				);
			
			contentPane.add(delete_line_numbers = new JButton(  "<html><center><small>Code w/o<br>line-numbers</small></center></html>")); 
	    	delete_line_numbers.setHorizontalAlignment( JButton.LEFT ); 
  			delete_line_numbers.setVisible(true);
			delete_line_numbers.setSize(95,50);	
			delete_line_numbers.setLocation(getToolkit().getScreenSize().width /5 *2 -100, 
								     getToolkit().getScreenSize().height /12 +410);			
  			delete_line_numbers.addActionListener( new ActionListener() {
	    			public void actionPerformed (ActionEvent newEvent) {
	    				delete_line_numbers();
						}															
					}
				);
  								
  			// Placed at two thirds of the screen height, below the conversion buttons; it restores
  			// the last text saved by zwischenspeichern().
  			contentPane.add(un_do = new JButton( "UNDO")); 
  			un_do.setVisible(true);
			un_do.setSize(95,40);	
			un_do.setLocation(getToolkit().getScreenSize().width /5 *2 - 100, 
								     getToolkit().getScreenSize().height /3 *2 - 10);			
  			un_do.addActionListener( new ActionListener() {
	    			public void actionPerformed (ActionEvent newEvent) {
	    				nicht_tun();
					}															
				}
			);
			
			// Created hidden. demo_an() shows it and demo_aus() hides it again, so it is visible
			// only while an example is on screen.
			contentPane.add(exit_demo_mode = 
				new JButton( "<html><center><small>exit<br>Demo-Mode</small></center></html>")); 
	    	exit_demo_mode.setHorizontalAlignment( JButton.LEFT ); 
  			exit_demo_mode.setVisible(false);
			exit_demo_mode.setSize(100,50);	
			exit_demo_mode.setLocation(12,12);			
  			exit_demo_mode.addActionListener( new ActionListener() {
	    			public void actionPerformed (ActionEvent newEvent) {
	    				demo_aus();
						}															
					}
				);
			
			// createActions() must run before addMenus(), which builds menu items from the actions
			// and calls setEnabled on each of them.
			createActions();
			addMenus();
							
			 // support mac-filemenu
		   fApplication.setEnabledPreferencesMenu(true);
		    
		  // Each window, including one opened by neu(), registers its own listener with the shared
		  // application object. Open-application, open-file and print events are accepted and
		  // ignored.
		  fApplication.addApplicationListener( new ApplicationAdapter() {
		         public void handleAbout(ApplicationEvent e) {
		                  // The About box and the preferences pane are created on first use, so
		                  // about() and preferences() find them non-null.
		                  if (aboutBox == null) aboutBox = new AboutBox();
		                  about(e);
		                  e.setHandled(true);
		         }
		                 
		         public void handleOpenApplication(ApplicationEvent e) { }
		         public void handleOpenFile(ApplicationEvent e) { }
		                  
		         public void handlePreferences(ApplicationEvent e) {
		        	            if (prefs == null) prefs = new PrefPane();
		        	            preferences(e);
		         }
		                  
		         public void handlePrintFile(ApplicationEvent e) { }
		         public void handleQuit(ApplicationEvent e) {
		        	            quit(e);
		         }
		    });	    
			    	    				
			// The frame covers three quarters of the screen in each direction, e.g. 960×600 at
			// (160, 66) on a 1280×800 screen.
			setSize(getToolkit().getScreenSize().width /4*3, getToolkit().getScreenSize().height /4 *3 ); 
			
			setLocation(getToolkit().getScreenSize().width /8, getToolkit().getScreenSize().height/12); 	
			
			// Shown only after every component and the menu bar are attached; main() relies on the
			// constructor to make the window visible.
			setVisible(true);	 																												
	  																	
		}	// default konstruktor
		
	/**
	 * Action bound to a label and an accelerator; when triggered it ends the JVM with status 0.
	 */
	public static class DemoActionActionClass extends AbstractAction {
			
			private final CharacterExChange change;
			
			public DemoActionActionClass(final CharacterExChange change, final String text, final KeyStroke shortcut) {
				super(text);				
				this.change = change;
				putValue(ACCELERATOR_KEY, shortcut);
			}
	
			public void actionPerformed(final ActionEvent e) {
				System.exit(0);		
				System.out.println("Demonstrating...");
			}
		}
		
	/**
	 * Same structure and behaviour as DemoActionActionClass: label, accelerator, and
	 * System.exit(0) when triggered.
	 */
	public static class DemoActionClass extends AbstractAction {
			
			private final CharacterExChange change;
			
			public DemoActionClass(final CharacterExChange change, final String text, final KeyStroke shortcut) {
				super(text);				
				this.change = change;
				putValue(ACCELERATOR_KEY, shortcut);
			}
	
			public void actionPerformed(final ActionEvent e) {
				System.exit(0);		
				System.out.println("Demonstrating...");
			}
		}
		
	/**
	 * Single-slot undo buffer: zwischenspeicher takes the right pane before it is overwritten. A
	 * further conversion replaces it, so only the last step can be undone.
	 */
	public void zwischenspeichern ( ) {
		
		zwischenspeicher = framerechts.getText();
		
		}
		
	/**
	 * Copies the left pane into the right pane unchanged, after saving the old right text for
	 * undo.
	 */
	public void lnr ( ) {
		
		zwischenspeichern ( );
		
		framerechts.setText(framelinks.getText() ); 
		
		}
		
	/**
	 * Replaces every table character with its HTML entity, e.g. "Grüße" becomes
	 * "Gr&uuml;&szlig;e". Ampersands and angle brackets already in the text pass through
	 * unchanged; only publish_javascript() escapes those.
	 */
	public void html ( ) { 
		
		// Must come before setText, or the undo buffer would hold the new result instead of the
		// text being replaced.
		zwischenspeichern ( );
		
		String target = framelinks.getText(); 
		
		// One String.replace pass per table entry, 243 passes over the whole text. For example,
		// "Grüße" gets index 5 ('ü') and then index 6 ('ß') replaced.
		for(int i=0;i<sonderzahl;i++) { 
		
		String abc = "" + sonderzeichen[i]; 
		
		target = target.replace(abc, hateemel[i]); 
		
		} 	
		
		framerechts.setText(target); 
		
	} // of html			
		
	/**
	 * Converts like html() and then keeps the visual layout: space pairs become non-breaking
	 * spaces, line ends get a br tag, and tabs become six non-breaking spaces.
	 */
	public void html_format ( ) { 
		
		zwischenspeichern ( );
		
		String target = framelinks.getText(); 
		
		for(int i=0;i<sonderzahl;i++) { 
		
		String abc = "" + sonderzeichen[i]; 
		
		target = target.replace(abc, hateemel[i]); 
		
		} 	
		
		// Pairs of spaces are replaced left to right without overlap, so an odd run keeps one
		// plain space: "a   b" (three spaces) becomes "a&nbsp;&nbsp; b".
		target = target.replace( "  ", "&nbsp;&nbsp;"); 
		
		// The newline is kept after the tag, so the HTML source still has one line per input line.
		target = target.replace( "\n", "<br>\n"); 
		
		// Runs after the space pass; the inserted entities contain no spaces, so a tab always
		// yields exactly six entities.
		target = target.replace( "\t", "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"); 
		
		framerechts.setText(target); 
		
	} // of html_format			
	
	/**
	 * Same as html_format() except for the XHTML br form and eight non-breaking spaces per tab.
	 */
	public void xhtml_format ( ) { 
		
		zwischenspeichern ( );
		
		String target = framelinks.getText(); 
		
		for(int i=0;i<sonderzahl;i++) { 
		
		String abc = "" + sonderzeichen[i]; 
		
		target = target.replace(abc, hateemel[i]); 
		
		} 	
		
		target = target.replace( "  ", "&nbsp;&nbsp;"); 
		
		// Unlike html_format(), the newline itself is replaced, so the whole output becomes one
		// line; "a\nb" becomes "a<br />b".
		target = target.replace( "\n", "<br />"); 
		
		target = target.replace( "\t", "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"); 
		
		framerechts.setText(target); 
		
	} // of xhtml_format	
	
	/**
	 * Escapes the HTML-special characters so that code displays instead of running; characters
	 * from the entity table are left as they are.
	 */
	public void publish_javascript ( ) { 
		
		zwischenspeichern ( );
		
		String target = framelinks.getText(); 
		
		// The ampersand must be escaped first. Otherwise the ampersands inserted by the following
		// replacements would be escaped again, turning "a<b" into "a&amp;lt;b" instead of
		// "a&lt;b". Single quotes are left as they are.
		target = target.replace( "&", "&amp;");
		 
		target = target.replace( "\"", "&quot;");
	
		target = target.replace( "<", "&lt;");
	
		target = target.replace( ">", "&gt;"); 
		
		// The pre wrapper keeps the code's own spacing and line breaks when the result is shown in
		// a page.
		target = "<pre>\n" + target + "\n</pre>";  
		
		framerechts.setText(target); 
		
	} // of publish_javascript			
		
	/**
	 * Percent-encodes the table characters for use in a URL query and turns spaces into plus
	 * signs. For example, "Grüße  trè" becomes "Gr%C3%BC%C3%9Fe+tr%C3%A8". Greek, Cyrillic and
	 * math symbols at index 94 and above are left unencoded.
	 */
	public void utf8 ( ) { 
		
		zwischenspeichern ( );
		
		String target = framelinks.getText(); 
		
		// Uses sonderzeichen's first utezahl entries, which line up one to one with uteefacht.
		for(int i=0;i<utezahl;i++) { 
		
		String abc = "" + sonderzeichen[i]; 
		
		target = target.replace(abc, uteefacht[i]); 
		
		// Runs once per table entry, so a run of spaces is halved on each of the 94 passes: four
		// spaces become two, then one. By the end of the loop a run of any realistic length is a
		// single space.
		target = target.replace( "  ", " "); 
		
		} 
		
		// Runs after the loop, when each space run has been collapsed to one, so each gap becomes
		// one plus sign.
		target = target.replace( " ", "+"); 
		
		framerechts.setText(target); 
		
	} // of utf8			
		
	/**
	 * Strips leading line numbers. The first line has no newline in front of it, so its first four
	 * characters are handled apart from the newline-anchored patterns applied to the rest.
	 */
	public void delete_line_numbers ( ) {
		
		zwischenspeichern ( );
		
		String target = framelinks.getText();
		
		// texts shorter than four characters are taken as a whole
		int kopf = Math.min(4, target.length());
		
		// Only the head is searched for the first line's number, so digits later in that line
		// stay. For "001 //", the four-digit pass finds nothing, the three-digit pass removes
		// "001", and " //" remains.
		String subtarget = target.substring(0,kopf);
		
		String resttarget = target.substring(kopf);
		
		// Longest run first. Running the one-digit pass first would leave "01" from "001" for the
		// next pass and could take digits the longer patterns would not.
		subtarget = subtarget.replaceFirst("\\d\\d\\d\\d", ""); 
		
		subtarget = subtarget.replaceFirst("\\d\\d\\d", ""); 
		
		subtarget = subtarget.replaceFirst("\\d\\d", "");
		
		subtarget = subtarget.replaceFirst("\\d", "");
		
		target = subtarget + resttarget;
		
		// A line that holds only three digits vanishes with its line break, e.g. "a\n012\nb"
		// becomes "a\nb". A line such as "004 " keeps its space and does not match.
		target = target.replaceAll("\n\\d\\d\\d\n", "\n"); 
		
		// The three passes all cut from the same line start, so up to six leading digits can go:
		// "\n1234 x" loses "123", then the one-digit pass removes "4", leaving "\n x". Any line
		// that starts with digits is affected, not only numbered ones.
		target = target.replaceAll("\n\\d\\d\\d", "\n"); 
		
		target = target.replaceAll("\n\\d\\d", "\n");   
		
		target = target.replaceAll("\n\\d", "\n");
						
		framerechts.setText(target);
		
		} // of delete line numbers
			
	/**
	 * Puts the stored text back into the right pane. The current right text is not kept first, so
	 * a second undo shows the same text again.
	 */
	public void nicht_tun ( ) {  
		
		framerechts.setText(zwischenspeicher); 
		
		}
		
	/**
	 * Loads a text file into the left pane and prepares the name and path that a later save writes
	 * to. Dialog titles and messages come from the arrays indexed by lang.
	 */
	public void oeffnen ( ) { 
		
		String [] openname = new String[2];
		
						openname[0] = "Load...";
						openname[1] = "Datei laden...";						
						
						
		String [] textdocname = new String[2];
		
						textdocname[0] = "only pure text-documents"; 
						textdocname[1] = "nur reine Textdokumente, bitte";
						
		// FileDialog blocks in setVisible until the user confirms or cancels; on cancel getFile()
		// returns null and nothing changes.
		FileDialog importFileDialog = new FileDialog 
													( this, 
														openname[lang],
														FileDialog.LOAD );
				importFileDialog.setVisible(true);
				if (importFileDialog.getFile() != null) {
							
					this.importFile = 
						new File(	importFileDialog.getDirectory() + 
											importFileDialog.getFile() ); 
										
					// Only the name is checked: any name that contains "txt" anywhere is accepted,
					// for example "notes.txt" or "txtlog.md". Other files only produce a message
					// in the right pane.
					if ( 	importFileDialog.getFile().indexOf("txt") != -1 ) {
					
							try {							
									// FileReader decodes with the platform default charset. The
									// file is read one character at a time into inhalt, and the
									// left pane is refreshed after each character.
									FileReader f = new FileReader(importFile); 
									inhalt = ""; 
									int c; 
									while((c = f.read()) != -1) { 
									inhalt += (char) c; 
									framelinks.setText(inhalt);								 
									}  
									
									f.close(); 
								}
									catch(IOException e) {
			
												// The code after this catch still runs, so the name
												// and target path below are set even when reading
												// failed.
												framelinks.setText("Error while reading"); 
   					}
					
						// The converted result never overwrites the source file: "notes.txt" gives
						// the target "converted_notes.txt" in the same directory.
						Dateiname = "converted_" + importFileDialog.getFile();
						// Drops the last four characters, assumed to be ".txt":
						// "converted_notes.txt" becomes "converted_notes", which paint() then
						// draws.
						ausgabe = Dateiname.substring(0,Dateiname.length()-4);
									setTitle(importFileDialog.getFile());
									repaint();
						// Setting wohin means the next sichern() writes directly to this path
						// without asking.
						wohin 
							= importFileDialog.getDirectory()	+	// ..Ordnername
									Dateiname;
								
					} else {
					
						framerechts.setText(textdocname[lang]);
						
					}
					
				}
				
		}

  /**
   * Writes the right pane to wohin, or asks for a target first when none is set yet. sichern_als()
   * calls back into this method once it has set wohin.
   */
  public void sichern ( ) { 
		  
  		if ( wohin.equals("") ) { 
		  
		  	sichern_als(); 
		  
		  } else {

							try { 
					  	  	// FileWriter replaces any existing file at that path and encodes with
					  	  	// the platform default charset.
					  	  	fw = new FileWriter(wohin); 
							  fw.write(framerechts.getText()); 
					  	  	fw.close(); 
							  // After a save the undo buffer equals the saved text, which is what
							  // quit() compares against to decide whether to ask.
							  zwischenspeicher = framerechts.getText();
					  	  	// Exits only when quit() set verlassen beforehand; a normal save keeps
					  	  	// the window open.
					  	  	if(verlassen) {System.exit(0);}}
							catch(IOException e) { 
			  				// The message replaces the left pane's text.
			  				framelinks.setText("Error while saving" );
							} 		
						}	
		
		}	
		
	/**
	 * Asks for a target file and then saves through sichern(). An empty right pane shows a message
	 * there instead and opens no dialog.
	 */
	public void sichern_als ( ) { 
			
						
		String [] savename = new String[2]; 
		
						savename[0] = "Save...";
						savename[1] = "Datei sichern...";
		
		String [] emptyboxname = new String[2];
		
						emptyboxname[0] = "nothing to save";
						emptyboxname[1] = "das rechte Feld ist zum Speichern viel zu leer"; 		
											
		// An empty right pane produces no dialog and no file.
		if (!framerechts.getText().equals("")) {
			
		FileDialog exportFileDialog 
							= new FileDialog(	this, 
															savename[lang],
															FileDialog.SAVE);
									
			exportFileDialog.setVisible(true);
			
							// dialog cancelled: keep title and target unchanged
							if (exportFileDialog.getFile() == null) {
								return;
							}
			
							// The ".txt" extension is stripped for the displayed name: "out.txt"
							// and "out" both give ausgabe "out" and the title "out.txt".
							if(exportFileDialog.getFile().endsWith(".txt")) {
			
								ausgabe 
									= exportFileDialog.getFile().substring(	0,
																								exportFileDialog.getFile().length()-4
																							);
																								
							}	else {
								
														ausgabe = exportFileDialog.getFile();
													}
							
									setTitle(ausgabe + ".txt");
									repaint();
											
									wohin 
										= exportFileDialog.getDirectory()	+
																					exportFileDialog.getFile();
									
									// The target gets ".txt" appended unless it already ends in ".txt".
									if(!wohin.endsWith(".txt")) 
										{wohin = wohin + ".txt";}
									
									if (exportFileDialog.getFile() != null) { 
										
										// wohin is non-empty at this point, so sichern() writes
										// directly and does not call back into this method.
										sichern();
										
										}  
												
				} else {
										
					  	// The message is written into the right pane itself, so it becomes the
					  	// text that a following save would write.
					  	framerechts.setText(emptyboxname[lang]); 
					  	
					  }	 														 	  					 																		
					 				
 } 
 		
 	/**
 	 * "Close" only iconifies the window; no state is discarded and nothing is saved.
 	 */
 	public void schliessen () {
		
		setState(ICONIFIED);
		
		}	
			
	/**
	 * Opens another full window after iconifying this one. The new window builds its own panes and
	 * its own menu bar.
	 */
	public void neu ( ) {
		
		setState( ICONIFIED );
			 	
		CharacterExChange desktop2 = new CharacterExChange();
		
		// Moves this, the now iconified, window; the new window keeps the position its constructor
		// gave it. On a 1280×800 screen the old window goes to (240, 50).
		setLocation((desktop2.getToolkit().getScreenSize().width /16*3), 
		
							 (desktop2.getToolkit().getScreenSize().height /16));
		
		desktop2.setTitle("new window");
			
		}
			
	/**
	 * Requires aboutBox to be non-null; the About handler creates it before calling this.
	 */
	public void about(ApplicationEvent e){
	  aboutBox.setResizable(false);
	  aboutBox.setVisible(true);
	}
	
	/**
	 * Requires prefs to be non-null; the Preferences handler creates it first. lang is copied at
	 * every opening, so the pane sees the current language.
	 */
	public void preferences(ApplicationEvent e){
	  prefs.lang = lang;
	  prefs.setResizable(false);
	  prefs.setVisible(true); // preferences
	}
	
	/**
	 * Exits at once when the right pane equals zwischenspeicher, the last saved or pre-conversion
	 * text; otherwise it asks. The flag makes a successful save inside nachfragen() end the program.
	 */
	public void quit(ApplicationEvent e){
	  verlassen = true;
	  if(zwischenspeicher.equals(framerechts.getText()))
	  {System.exit(0);} else {
		  nachfragen();
	  }
	}
	

	 /**
	  * Asks whether to save before quitting. Yes saves through sichern(), which exits after a
	  * successful write because verlassen is set. Any other answer, including closing the dialog,
	  * exits without saving.
	  */
	 protected boolean nachfragen()
	 {                          
											
			String [] safetyname = new String[2];
			
							safetyname[0] = "Do you want to...";
							// sonderzeichen[4] supplies the 'ö' of the German title.
							safetyname[1] = "M" + sonderzeichen[4] + "chten Sie...";
							
			String [] safetyquest = new String[2];
							
						safetyquest[0] = "...save?"; 
						safetyquest[1] = "...sichern?";	
							
	    int iResult = JOptionPane.showConfirmDialog( 	this, 
																												safetyquest[lang],
																												safetyname[lang],	
																												JOptionPane.YES_NO_OPTION 											
																											);        
	    // When the user cancels the save dialog opened from here, the program keeps running, but
	    // verlassen stays true, so the next successful save exits.
	    if( iResult == JOptionPane.YES_OPTION ) {        
	    					 sichern();
	     				return true; 
	    				} else {
	    							System.exit(0);
	    				return false;
	    			}
	  }
	  
	/**
	 * Opens a separate frame with the instructions page for the current language, fetched over the
	 * network.
	 */
	public void tutorial () {
		
		String [] tuttitel = new String[2];
		
						tuttitel[0] = "Instructions";
						tuttitel[1] = "Anleitung"; 
		
		JFrame tuti = new JFrame(tuttitel[lang]);
		try {
			// JEditorPane's URL constructor fetches the page at once and throws IOException when
			// it cannot, which leads to the catch below; the query carries lang so that the page
			// matches the chosen language.
			JEditorPane editorPane = new JEditorPane("http://www.samplemaker.example/pilation/of_desktop-applications/character_ex_change/tutorial?language="+lang);
			editorPane.setEditable(false);
			JScrollPane scrollPane = new JScrollPane(editorPane);
			tuti.add(scrollPane);
			// 640 pixels wide and three fifths of the screen high, placed against the right edge
			// of the screen at the top.
			tuti.setSize(640, (getToolkit().getScreenSize().height /5 *3));
			tuti.setLocation(getToolkit().getScreenSize().width -640, 0);
			tuti.setVisible(true);
			} catch ( IOException e ) {				
				System.err.println( "Unable to load" );
				JOptionPane.showMessageDialog (this, "Internet-Connection required" ); 
    		}
		}
		
	/**
	 * Enters demo mode: shows the exit button, darkens the background and remembers both panes so
	 * that demo_aus() can put them back. Each example menu item calls this before loading its
	 * sample.
	 */
	public void demo_an ( )  {
		
		exit_demo_mode.setVisible(true);
		Color mentalmove = new Color (80,00,0);
		setBackground(mentalmove);
		// Choosing a second example while already in demo mode stores the first example's texts
		// here, and those are what demo_aus() restores.
		savel = framelinks.getText();
		saver = framerechts.getText();
		
	  }
	  
	/**
	 * Leaves demo mode by hiding the exit button, restoring the grey background and writing back
	 * the texts saved by demo_an().
	 */
	public void demo_aus ( )  {
		
		exit_demo_mode.setVisible(false);
		setBackground(collie);
		framelinks.setText(savel);
		framerechts.setText(saver);
		
	  }

	/**
	 * Loads a sample page into the left pane and an instruction into the right pane in the current
	 * language; pressing the html button then converts the sample.
	 */
	public void demo_html ( ) {  
		
		ht_ml = new String[2];
							
						ht_ml[0] = 
							"\n\n\n\n In the WorldWideWeb, some characters must be changed."
							+"\n\n\n To see an example for a page and some snippets, click\n\n"
							+"\t\tHTML";
						
						ht_ml[1] = 
							"\n\n\n Manche Sonderzeichen m" + sonderzeichen[5] + "ssen f" + sonderzeichen[5] 
								+ "r das WorldWideWeb umgewandelt werden.\n\n\n"
							+"    Um ein Beispiel f" + sonderzeichen[5] + "r eine Webseite und danach\n"
							+"    ein paar Code-Schnipsel zu sehen, klicken Sie auf\n\n"
							+"\t\tHTML";
												 
		// The sample mixes raw characters with pre-escaped "&amp;" text and percent codes. html()
		// converts only the raw characters, so the three table rows show the character, entity and
		// URL forms side by side.
		String html_ex  	= 
		 "<html>\n"+
		 		 	   "\t<head>\n"+
		 		 	   "<title>Special Characters</title>\n"+
		 		 	   "\t</head>\n"+
		 		 	   "\t\t<body>\n"+
		 		 	   "<center><h1>Often used German Special Characters</h1></center>\n"+
		 		 	   "<center><table border=\"1\">\n"+
		 		 	   "\t<tr>\n"+
		 		 	   				"\t\t"+ "<td>Ä</td>\n"+ 	    "\t\t"+ "<td>Ö</td>\n"+
		 		 	   				"\t\t"+ "<td>Ü</td>\n"+ 	"\t\t"+ "<td>ä</td>\n"+
		 		 	   				"\t\t"+ "<td>ö</td>\n"+	"\t\t"+ "<td>ü</td>\n"+
		 		 	   				"\t\t"+ "<td>ß;</td>\n"+
		 		 	   "\t"+ "</tr>\n"+
		 		 	   "\t"+ "<tr>\n"+
		 		 	   				"\t\t"+ "<td>&amp;Auml;</td>\n"+ 	"\t\t"+ "<td>&amp;Ouml;</td>\n"+
		 		 	   				"\t\t"+ "<td>&amp;Uuml;</td>\n"+ 	"\t\t"+ "<td>&amp;auml;</td>\n"+
		 		 	   				"\t\t"+ "<td>&amp;ouml;</td>\n"+	"\t\t"+ "<td>&amp;uuml;</td>\n"+
		 		 	   				"\t\t<td>&amp;szlig;</td>\n"+
		 		 	   "\t</tr>\n"+
		 		 	   "\t<tr>\n"+
		 		 	   				"\t\t<td>%C3%84</td>\n"+ 	"\t\t<td>%C3%96</td>\n"+
		 		 	   				"\t\t<td>%C3%9C</td>\n"+ 	"\t\t<td>%C3%A4</td>\n"+
		 		 	   				"\t\t<td>%C3%B6</td>\n"+	"\t\t<td>%C3%BC</td>\n"+
		 		 	   				"\t\t<td>%C3%9F</td>\n"+
		 		 	   "\t</tr>\n"+
		 		 	   "</table></center>\n"+
		 		 	   "\t\t</body>\n"+
		 		 	   "</html>\n"+
		 		 	   "\n\t-----\n\t-----\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n "+
		 		 	   franz+" * "+span+"\n\n\t* "+kyril+" *\n\n"+Mathe1+"\n\n"+
		 		 	   "\t*  "+deutsch+"  *\n\n   "+Symb+"\n\n"+griech+"\n "+Mathe2;			

   		framelinks.setText(html_ex);
   		
		framerechts.setText(ht_ml[lang]);		
		 		
	} // of demo_html
	
	/**
	 * Loads a multi-line sample with tabs and double spaces, so html_format() shows its
	 * line-break, tab and space handling.
	 */
	public void demo_html_format ( ) {  
		
		ht_ml_fo = new String[2];
		
							ht_ml_fo[0] = 
								"\n\n\n\n In the WWW, characters and formatting must be changed."
								+ "\n\n\n\tTo see an example, click\n\n"
								+ "\t\tHTML FORMATTED";
							
							ht_ml_fo[1] = 
								"\n\n\n\n Auch Formatierungsbefehle m" + sonderzeichen[5] + "ssen f" + 
									sonderzeichen[5] + "r das WWW umgewandelt werden.\n\n\n"
								+ "\tUm ein Beispiel zu sehen, klicken Sie auf\n\n"
								+ "\t\tHTML FORMATTED";
												 
		String html_fo_ex  	= "\t"+franz+" * "+span+"\n\n  - "+deutsch+" -\n\n   "+Mathe1+"\n\n"+
		 		 	   "\t*  "+kyril+"  *\n\n   "+Symb+"\n "+Mathe2+"\n\n"+griech;			

   		framelinks.setText(html_fo_ex);
   		
		framerechts.setText(ht_ml_fo[lang]);		
		
	} // of demo_html_format
	
	/**
	 * Uses the same sample as demo_html_format(); only the instruction text, which names the XHTML
	 * button, differs.
	 */
	public void demo_xhtml_format ( ) {  
		
		ht_ml_fo = new String[2];
							
							ht_ml_fo[0] = 
								"\n\n\n\n In the WWW, characters and formatting must be changed."
								+ "\n\n\n\tTo see an example, click\n\n"
								+ "\t\tXHTML FORMATTED";
							
							ht_ml_fo[1] = 
								"\n\n\n\n Auch Formatierungsbefehle m" + sonderzeichen[5] + "ssen f" + 
									sonderzeichen[5] + "r das WWW umgewandelt werden.\n\n\n"
								+ "\tUm ein Beispiel zu sehen, klicken Sie auf\n\n"
								+ "\t\tXHTML FORMATTED";
												 
		String html_fo_ex  	= "\t"+franz+" * "+span+"\n\n  - "+deutsch+" -\n\n   "+Mathe1+"\n\n"+
		 		 	   "\t*  "+kyril+"  *\n\n   "+Symb+"\n "+Mathe2+"\n\n"+griech;			

   		framelinks.setText(html_fo_ex);
   		
		framerechts.setText(ht_ml_fo[lang]);		
		
	} // of demo_xhtml_format
	
	/**
	 * Loads a small script block whose quotes, ampersands and angle brackets publish_javascript()
	 * escapes.
	 */
	public void demopublish_javascript ( ) {  
		
		puja = new String[2];
		
						puja[0] = 
							"\n\n\n To show (not execute!) Javascript-Code,\n"
							+ " some characters must be changed.\n\n\n"
								+ "\tTo see an example, click\n\n"
								+ "\t\tPUBLISH JAVASCRIPT";
							
						puja[1] = 
							"\n\n\n Um Javascript-Code anzuzeigen und nicht auszuf" + 
											sonderzeichen [5] + "hren,\n" + " m" + sonderzeichen[5] + 
											"ssen manche Zeichen umgewandelt werden.\n\n\n"
											+ "\tUm ein Beispiel zu sehen, klicken Sie auf\n"											
											+ "\n\t\tPUBLISH JAVASCRIPT";
												 
		String puja_ex  	= 
		 "<script type=\"text/javascript\">\n"+
		 		 		 "var author = \"samplemaker\";\n"+
		 		 		 "var application = \"CharacterExChange\";\n\n"+
		 		 		 "if ( author == \"samplemaker\" && application == \"CharacterExChange\" )\n"+
		 		 		 " alert (application + \" was created by www.\" + author + \".example\");\n"+
		 		 		 "</script>";			

   		framelinks.setText(puja_ex);
   		
		framerechts.setText(puja[lang]);		
		
	} // of demo_javascript
	
	/**
	 * Loads code whose lines start with three-digit numbers, for delete_line_numbers() to strip.
	 */
	public void demoline_numbers ( ) {  
		
		deli = new String[2];
		
						deli[0] = "\n\n\n To execute Code,\n line-numbers must be deleted.\n\n\n"
								+ "\tTo see an example, click\n\n"
								+ "\t\tCODE w/o LINE-NUMBERS";
								
						deli[1] = "\n\n\n Zeilennummern m" + sonderzeichen[4] + "gen " +													
													sonderzeichen[5] + "bersichtlich sein,\n st"+sonderzeichen[4]+
														"ren aber den Interpreter.\n\n\n"
												+ "\tUm ein Beispiel zu sehen, klicken Sie auf\n"											
												+ "\n\t\tCODE w/o LINE-NUMBERS";
												 
		// The first line tests the four-character head rule ("001 " loses "001"); lines such as
		// "004 " and "009 " keep a single space because the trailing space stops the whole-line
		// pattern.
		String deli_ex  	= 
		 "001 //\n"+
		 		 		 "002 //  exemplum_gratiam.java\n"+
		 		 		 "003 //\n"+
		 		 		 "004 \n"+
		 		 		 "005 import java.util.*;\n"+
		 		 		 "006 import java.awt.*;\n"+
		 		 		 "007 import java.applet.*;\n"+
		 		 		 "008 import java.text.*;\n"+
		 		 		 "009 \n"+
		 		 		 "010 public class exemplum_gratiam extends Applet {\n"+
		 		 		 "011 \tpublic Color bg;\n"+
		 		 		 "012 \n"+
		 		 		 "013         public void init() {\n"+
		 		 		 "014 \tbg = new Color (80, 0, 0);\n"+
		 		 		 "015 \t\tsetBackground(bg);\n"+
		 		 		 "016     }\n"+
		 		 		 "017     public void paint(Graphics g) {\n"+
		 		 		 "018         String line1 = \"Mini-Example by\";\n"+
		 		 		 "019         String line2 = \"www.samplemaker.example\";\n"+
		 		 		 "020 \t\tColor fg;\n"+
		 		 		 "021 \t\tfg = new Color (115, 104, 50);\n"+
		 		 		 "022 \t\tg.setColor(fg);\n"+
		 		 		 "023     g.drawString(line1,96,60);\n"+
		 		 		 "024     g.drawString(line2,80,80);\n"+
		 		 		 "025   }\n"+
		 		 		 "026 }";			

   		framelinks.setText(deli_ex);
   		
		framerechts.setText(deli[lang]);		
		
	} // of demo_line_numbers		   
	  
	/**
	 * Builds a URL query with accented letters, runs of spaces and the ellipsis and heart symbols,
	 * so utf8() shows the encoding, the space collapsing and the plus signs.
	 */
	public void demoutf ( ) {  
		
		String type_loc 	= "http://www.samplemaker.example/pilation/of_widgets/Data/tech/typewriter_widget.swf";
					 		 	  		 
		// Every table index used here (5, 6, 8, 12, 13, 25, 52, 83, 87) is below utezahl, so
		// utf8() encodes all of them. The "?", "=" and "&" of the query are not in the table and
		// stay as they are.
		String utf_ex 		= type_loc + "?lang=de&dat=no&line1=hevur t"+sonderzeichen[25]+
																"einki "+sonderzeichen[52]+"&line2="+ 
																sonderzeichen[8]+"knappabor"+ 
																sonderzeichen[52]+"i"+sonderzeichen[52]+"?&line3="+
																"  tr"+sonderzeichen[12]+
																"s         "+sonderzeichen[13]+
																"trange"+sonderzeichen[87]+"       "+
																"&line4="+
																sonderzeichen[83]+"liche Gr"+sonderzeichen[5]+
																sonderzeichen[6]+"e";
																
																
		toutf = new String[2];															
		
						toutf[0] = "\n\n\n To send messages via http,\n some characters must be changed to the Unicode-Format.\n\n\n"
								+ "\tTo see an example, click\n\n"
								+ "\t\tUTF-8";
								
						toutf[1] = "\n\n\n Um Nachrichten durchs Internet zu versenden,\n m" + 
												sonderzeichen[5]+
												"ssen manche Zeichen umgewandelt werden.\n\n\n"
												+ "\tUm ein Beispiel zu sehen, klicken Sie auf\n"											
												+ "\n\t\tUTF-8";
													
   		framelinks.setText(utf_ex);
   		
		framerechts.setText(toutf[lang]);				
		
	} // of demo_utf8		
	
	/**
	 * Changes only lang. Menus built earlier keep their labels; dialogs, messages, demo texts and
	 * the tutorial page use the new value from then on.
	 */
	public void english ( )  {
		
			lang = 0;
		
  	}
  	
  	public void deutsch ( )  {
		
			lang = 1;
		
  	}
  	
  	/**
  	 * Creates the File and Edit actions with labels from resbundle; getString throws
  	 * MissingResourceException if a key is missing from the bundle.
  	 */
  	public void createActions()
	{
		// The platform's menu shortcut modifier, Command on macOS and Control elsewhere, so N, O,
		// W, S, Z, X, C, V and A follow local conventions.
		int shortcutKeyMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
		
	/* ------ FILE ------ */		
		
		newAction = 
				new newActionClass(	this, 
												resbundle.getString("newItem"),
												KeyStroke.getKeyStroke(KeyEvent.VK_N, shortcutKeyMask) );
										
		openAction = 	
			new openActionClass(	this, 
			 								resbundle.getString("openItem"),
			                        KeyStroke.getKeyStroke(KeyEvent.VK_O, shortcutKeyMask) );
		
		closeAction =
			new closeActionClass(	this, 
												resbundle.getString("closeItem"), 
												KeyStroke.getKeyStroke(KeyEvent.VK_W, shortcutKeyMask) );
			
		saveAction = 	
			new saveActionClass(	this, 
													resbundle.getString("saveItem"), 
													KeyStroke.getKeyStroke(KeyEvent.VK_S, shortcutKeyMask) );
													
		saveAsAction = 	
			new saveAsActionClass(	this, 
													resbundle.getString("saveAsItem") );
									
	/* ------ EDIT ------ */	
	
		undoAction =
			new undoActionClass(	this, 
													resbundle.getString("undoItem"),
													KeyStroke.getKeyStroke(KeyEvent.VK_Z, shortcutKeyMask) );
		
		cutAction =
			new cutActionClass(	this, 
												resbundle.getString("cutItem"),
												KeyStroke.getKeyStroke(KeyEvent.VK_X, shortcutKeyMask) );							 
	
		
		copyAction = 
			new copyActionClass(	this, 
													resbundle.getString("copyItem"), 
													KeyStroke.getKeyStroke(KeyEvent.VK_C, shortcutKeyMask) );				

		pasteAction = 
			new pasteActionClass(	this, 
													resbundle.getString("pasteItem"),
													KeyStroke.getKeyStroke(KeyEvent.VK_V, shortcutKeyMask) );	
	
		clearAction = 	
				new clearActionClass(	this, 
												resbundle.getString("clearItem") );		
												
		
		selectAllAction = 	
				new selectAllActionClass(	this, 
												resbundle.getString("selectAllItem"), 
												KeyStroke.getKeyStroke(KeyEvent.VK_A, shortcutKeyMask) );		
		
	}
	
	/**
	 * Builds the menu bar once per window: File, Edit, Help with the examples, and Language.
	 * Labels chosen from the arrays use lang as it is at that moment, which is 0 during
	 * construction.
	 */
	public void addMenus()
	{ 		
		String [] filename = new String[2];
		
						filename[0] = "File";
						filename[1] =	"Datei";
		
		fileMenu		= new JMenu(resbundle.getString("fileMenu"));
		// Overrides the bundle label just set, so the File menu title follows lang while the Edit
		// menu keeps the bundle's text.
		fileMenu.setText(filename[lang]);
		
						fileMenu.add(new JMenuItem(newAction));			
		 			newAction.setEnabled(true);
						fileMenu.add(new JMenuItem(openAction));
			 		openAction.setEnabled(true);
						fileMenu.add(new JMenuItem(closeAction));
			 		closeAction.setEnabled(true);
						fileMenu.add(new JMenuItem(saveAction));
			 		saveAction.setEnabled(true);
						fileMenu.add(new JMenuItem(saveAsAction));
		 		saveAsAction.setEnabled(true);		 					
		
				   mainMenuBar.add(fileMenu);	  		
				   

		editMenu		= new JMenu(resbundle.getString("editMenu"));		
		
						editMenu.add(new JMenuItem(undoAction));
			 		undoAction.setEnabled(true);
			 				editMenu.addSeparator();
	 					editMenu.add(new JMenuItem(cutAction));
						 	// Cut, copy, paste, clear and select-all only print or do nothing, so
						 	// they are added but disabled.
						 	cutAction.setEnabled(false);
						editMenu.add(new JMenuItem(copyAction));
	 					copyAction.setEnabled(false);				
						editMenu.add(new JMenuItem(pasteAction));
					 	pasteAction.setEnabled(false);				
				 			editMenu.add(new JMenuItem(clearAction));
					 clearAction.setEnabled(false);
					 		editMenu.addSeparator();	
	 					editMenu.add(new JMenuItem(selectAllAction));
					 selectAllAction.setEnabled(false);	
									
		mainMenuBar.add(editMenu);	
			
		
		String [] helpname = new String[2];
		
						helpname[0] = "Help...";
						helpname[1] = "Hilfe...";
		  	
		helpMeMenu = new JMenu(helpname[lang]);
				
				
		String [] examplename = new String[2];
		
						examplename[0] = "Examples...";
						examplename[1] = "Beispiele...";
		  	
		JMenu Demos = new JMenu(examplename[lang]);
		Demos.setEnabled(true);
		
		helpMeMenu.add(Demos);
		
		JMenuItem subhtml = new JMenuItem("html");
		subhtml.addActionListener( new ActionListener() {
	    public void actionPerformed (ActionEvent newEvent) {
	    	// Each example item first enters demo mode, so the user's texts are kept before the
	    	// sample replaces them.
	    	demo_an();
				demo_html();
		    }															
			 }
		);
		
		subhtml.setEnabled(true);
		Demos.add(subhtml);
		
		
		JMenuItem subhtml_formatted = new JMenuItem("html formatted"); 
		subhtml_formatted.addActionListener( new ActionListener() {
	    public void actionPerformed (ActionEvent newEvent) {
	    	demo_an();
				demo_html_format();
		    }															
			 }
		);
		
		subhtml_formatted.setEnabled(true);
		Demos.add(subhtml_formatted);
		
		
		JMenuItem subxhtml_formatted = new JMenuItem("xhtml formatted");		
		subxhtml_formatted.addActionListener( new ActionListener() {
	    public void actionPerformed (ActionEvent newEvent) {
	    	demo_an();
				demo_xhtml_format();
		    }															
			 }
		);
		
		subxhtml_formatted.setEnabled(true);
		Demos.add(subxhtml_formatted);
		
		
		JMenuItem subpublish_javascript = new JMenuItem("publish javascript");
		subpublish_javascript.addActionListener( new ActionListener() {
	    public void actionPerformed (ActionEvent newEvent) {
	    	demo_an();
				demopublish_javascript();
		    }															
			 }
		);
		
		subpublish_javascript.setEnabled(true);
		Demos.add(subpublish_javascript);
		
		
		JMenuItem subuteef = new JMenuItem("UTF-8");
		subuteef.addActionListener( new ActionListener() {
	    public void actionPerformed (ActionEvent newEvent) {
	    	demo_an();
				demoutf();
		    }															
			 }
		);
		
		subuteef.setEnabled(true);
		Demos.add(subuteef);								
		
		
		JMenuItem subline_numbers = new JMenuItem("Code w/o line-numbers");
		subline_numbers.addActionListener( new ActionListener() {
	    public void actionPerformed (ActionEvent newEvent) {
	    	demo_an();
				demoline_numbers();
		    }															
			 }
		);
		
		subline_numbers.setEnabled(true);
		Demos.add(subline_numbers);
				
		
		helpMeMenu.addSeparator();
		
		String [] tutname = new String[2];
		
						tutname[0] = "Instructions";
						tutname[1] = "Anleitung"; 
		
		JMenuItem Tutorial = new JMenuItem(tutname[lang]);		
		Tutorial.setEnabled(true);
		Tutorial.addActionListener( new ActionListener() {
	    public void actionPerformed (ActionEvent newEvent) {
				tutorial();
		    }															
			 }
		);
		
		
		// Uses the fixed meta modifier rather than the toolkit's menu shortcut mask that the
		// actions use.
		Tutorial.setAccelerator(KeyStroke.getKeyStroke('I',InputEvent.META_MASK));
		helpMeMenu.add(Tutorial);

		
		mainMenuBar.add(helpMeMenu); 
		
						
		String [] languagename = new String[2];
		
						languagename[0] = "Language";
						languagename[1] = "Sprache"; 
		
		langMenu = new JMenu(languagename[lang]);									
		
		ButtonGroup bg = new ButtonGroup();
		
		JRadioButtonMenuItem en;
				
		// English starts selected, matching the initial lang of 0; the group keeps exactly one
		// language item checked.
		en = new JRadioButtonMenuItem("english", eng, true);
		en.setEnabled(true);
		en.addActionListener( new ActionListener() { 
	    public void actionPerformed (ActionEvent newEvent) {
				
				english();				
				
				}							
			 } 
		);
		
		
		bg.add(en);			      
		JRadioButtonMenuItem de;
		
		de = new JRadioButtonMenuItem("deutsch", deu);		
		de.setEnabled(true);
		de.addActionListener( new ActionListener() { 
	    public void actionPerformed (ActionEvent newEvent) {
				
				deutsch();				
				
				}							
			 } 
		);
		
		bg.add(de);
								
		mainMenuBar.add(langMenu);
		
		langMenu.add(en);							
		langMenu.add(de);
		
		// Installed only after all menus are added, so the bar is complete when it is first shown.
		setJMenuBar(mainMenuBar);
				
	}
	
	
	/**
	 * Paints the components first and then draws the output name over them in dark grey.
	 */
	public void paint(Graphics g) {	
			
		super.paint(g);
		
		Color Vordergrund = new Color (45,46,42);
		g.setColor(Vordergrund);			 
		g.setFont(font);
		// x is half the screen width, not the frame width, and y is 80 in frame coordinates; an
		// empty ausgabe draws nothing.
		g.drawString(ausgabe,getToolkit().getScreenSize().width /2,80);
		
	}		
	
	/**
	 * File > New: opens a second window through neu().
	 */
	public static class newActionClass extends AbstractAction {
			
			private final CharacterExChange change;
			
			public newActionClass(final CharacterExChange change, final String text, final KeyStroke shortcut) {
				super(text);				
				this.change = change;
				putValue(ACCELERATOR_KEY, shortcut);
			}
	
			public void actionPerformed(final ActionEvent e) {			
				
				System.out.println( "New..." );
				
				change.neu();
			}
		}
		
		/**
		 * File > Open: loads a file into the left pane through oeffnen().
		 */
		public static class openActionClass extends AbstractAction {
			
			private final CharacterExChange change;
			
			public openActionClass(final CharacterExChange change, final String text, final KeyStroke shortcut) {
				super(text);				
				this.change = change;
				putValue(ACCELERATOR_KEY, shortcut);
			}
	
			public void actionPerformed(final ActionEvent e) {
				
				System.out.println( "Open..." );		
						
				change.oeffnen();
			}	
		}
	 
	 	  
		/**
		 * File > Close: iconifies the window through schliessen().
		 */
		public static class closeActionClass extends AbstractAction {
			
			private final CharacterExChange change;
			
			public closeActionClass (final CharacterExChange change, final String text, final KeyStroke shortcut) {
				// The text argument is ignored, so this item always reads "Hide" whatever the
				// bundle holds.
				super("Hide");				
				this.change = change;
				putValue(ACCELERATOR_KEY, shortcut);
			}
	
			public void actionPerformed(final ActionEvent e) {
				
				System.out.println( "Close..." );
				
				change.schliessen();
			}
		}
		
		/**
		 * File > Save: writes the right pane through sichern(), which falls back to sichern_als()
		 * when no target is set.
		 */
		public static class saveActionClass extends AbstractAction {
			
			private final CharacterExChange change;
			
			public saveActionClass(final CharacterExChange change, final String text, final KeyStroke shortcut) {
				super(text);				
				this.change = change;
				putValue(ACCELERATOR_KEY, shortcut);
			}
	
			public void actionPerformed(final ActionEvent e) {
				
				System.out.println( "Save..." );
				
				change.sichern();
			}
		}
		
		/**
		 * File > Save As: built without an accelerator, so no KeyStroke is stored.
		 */
		public static class saveAsActionClass extends AbstractAction {
			
			private final CharacterExChange change;
			
			public saveAsActionClass(final CharacterExChange change, final String text) {
				super(text);				
				this.change = change;
			}
	
			public void actionPerformed(final ActionEvent e) {
				
				System.out.println( "Save As..." );
				
				change.sichern_als();
			}
		}
		
		/**
		 * Edit > Undo: the same effect as the UNDO button.
		 */
		public static class undoActionClass extends AbstractAction {
			
			private final CharacterExChange change;
			
			public undoActionClass(final CharacterExChange change, final String text, final KeyStroke shortcut) {
				super(text);				
				this.change = change;
				putValue(ACCELERATOR_KEY, shortcut);
			}
	 
			public void actionPerformed(final ActionEvent e) {															
					
					change.nicht_tun(); 
								
					System.out.println( "Undo..." );
				
			} 
		}
		
		
		
		/**
		 * Prints a marker only; addMenus() disables this item.
		 */
		public static class cutActionClass extends AbstractAction {
			
			private final CharacterExChange change;
			
			public cutActionClass(final CharacterExChange change, final String text, final KeyStroke shortcut) {
				super(text);				
				this.change = change;
				putValue(ACCELERATOR_KEY, shortcut);
			}
	
			public void actionPerformed(final ActionEvent e) {
				
				System.out.println( "Cut..." );
				
			}
		}
				
		public static class copyActionClass extends AbstractAction {
			
			private final CharacterExChange change;
			
			public copyActionClass(final CharacterExChange change, final String text, final KeyStroke shortcut ) {
				super(text);				
				this.change = change;
				putValue(ACCELERATOR_KEY, shortcut);
			}
	
			public void actionPerformed(final ActionEvent e) {
				
				System.out.println( "Copy..." );
				
			}
		}	
		
		public static class pasteActionClass  extends AbstractAction {
			
			private final CharacterExChange change;
			
			public pasteActionClass(final CharacterExChange change, final String text, final KeyStroke shortcut) {
				super(text);				
				this.change = change;
				putValue(ACCELERATOR_KEY, shortcut);
			}
	
			public void actionPerformed(final ActionEvent e) {
				
				System.out.println( "Paste..." );
				
			}
		}
		
		public static class clearActionClass extends AbstractAction {
			
			private final CharacterExChange change;
			
			public clearActionClass(final CharacterExChange change, final String text) {
				super(text);				
				this.change = change;			
			}
	
			public void actionPerformed(final ActionEvent e) {
				
				System.out.println( "Clear..." );
				
			}
		}
		
		public static class selectAllActionClass extends AbstractAction {
			
			private final CharacterExChange change;
			
			public selectAllActionClass(final CharacterExChange change, final String text, final KeyStroke shortcut) {
				super(text);				
				this.change = change;
				putValue(ACCELERATOR_KEY, shortcut);
			}
	
			/**
			 * Does nothing; addMenus() disables the item.
			 */
			public void actionPerformed(final ActionEvent e) {
				
			}
		}	
	
	/**
	 * The constructor builds and shows the window itself, so main only creates it.
	 */
	public static void main(String [] args) {	
  		
  	 	new CharacterExChange();
  	 	
	 }
	}

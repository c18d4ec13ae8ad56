/*
 * Builds an in-memory catalogue of Android array resource ids for a set of texts, all held in
 * public static fields that other code reads directly. SetData fills it once. For each text it
 * collects the ids into that text's list, sets its title and registers the list with addFlag. The
 * index addFlag returns in ArrayFlags and StringFlags is the text's flag. For most texts AddArray
 * then copies all but the last two ids into List, while Flags and TextNumbers record, for each
 * List position, the owning flag and the position inside that text's list. Once every text is
 * registered, SetData fills ListArray, ListString and ListOfFlags in a separate menu order that
 * points back to the same lists and flags, and notLoaded reports whether that whole pass has
 * finished.
 */
package com.norvitec.ghanoon;

import java.util.ArrayList;

public class Database {
    /**
     * Becomes true only as the last step of SetData's fill, so it stays false while the tables are
     * half built. SetData never reads it; its guard looks at List instead, so this flag only
     * serves notLoaded.
     */
    private static boolean isLoaded = false;
    /**
     * Flat sequence of resource ids from every text that goes through AddArray, in the order
     * SetData registers those texts. Position k pairs with Flags[k] and TextNumbers[k]. After
     * SetData, List also ends with two zero entries that have no partner in the other two lists,
     * so List.size() is two more than Flags.size() and TextNumbers.size().
     */
    public static ArrayList<Integer> List = new ArrayList<>();
    /**
     * For each List position, the flag of the text the id came from, which is that text's index in
     * ArrayFlags and StringFlags. Example: List positions 0 to 6 come from asasi, so Flags holds 0
     * there; positions 7 and 8 come from dadrsiniro and hold 1.
     */
    public static ArrayList<Integer> Flags = new ArrayList<>();
    /**
     * For each List position, the index of that id inside its own text's list, restarting at 0
     * with each text, so a value here means nothing without the matching Flags entry. Example:
     * List position 9 is arzeshT, the first arzesh id, so TextNumbers[9] is 0 and Flags[9] is 2,
     * and ArrayFlags.get(2).get(0) returns that same id.
     */
    public static ArrayList<Integer> TextNumbers = new ArrayList<>();

    /**
     * Each text uses three fields with one prefix: a list of resource ids filled in SetData, a
     * Name used as its title, and a Flag holding its index in ArrayFlags once addFlag has run.
     * Until SetData runs, every list is empty, every name is the empty string and every flag is
     * -1, which is not a valid index into ArrayFlags or StringFlags.
     */
    public static ArrayList<Integer> asasiList = new ArrayList<>();
    public static String asasiName = "";
    public static int asasiFlag = -1;

    public static ArrayList<Integer> dadrsiniroList = new ArrayList<>();
    public static String dadrsiniroName = "";
    public static int dadrsiniroFlag = -1;

    public static ArrayList<Integer> arzeshList = new ArrayList<>();
    public static String arzeshName = "";
    public static int arzeshFlag = -1;

    public static ArrayList<Integer> dadresikeyfariList = new ArrayList<>();
    public static String dadresikeyfariName = "";
    public static int dadresikeyfariFlag = -1;

    public static ArrayList<Integer> dadresimadaniList = new ArrayList<>();
    public static String dadresimadaniName = "";
    public static int dadresimadaniFlag = -1;

    public static ArrayList<Integer> ejramaliList = new ArrayList<>();
    public static String ejramaliName = "";
    public static int ejramaliFlag = -1;

    public static ArrayList<Integer> ejrasabtList = new ArrayList<>();
    public static String ejrasabtName = "";
    public static int ejrasabtFlag = -1;

    public static ArrayList<Integer> ezdevajList = new ArrayList<>();
    public static String ezdevajName = "";
    public static int ezdevajFlag = -1;

    public static ArrayList<Integer> ejramadaniList = new ArrayList<>();
    public static String ejramadaniName = "";
    public static int ejramadaniFlag = -1;

    public static ArrayList<Integer> gomrokList = new ArrayList<>();
    public static String gomrokName = "";
    public static int gomrokFlag = -1;

    public static ArrayList<Integer> hemaList = new ArrayList<>();
    public static String hemaName = "";
    public static int hemaFlag = -1;

    public static ArrayList<Integer> hesbiList = new ArrayList<>();
    public static String hesbiName = "";
    public static int hesbiFlag = -1;

    public static ArrayList<Integer> karList = new ArrayList<>();
    public static String karName = "";
    public static int karFlag = -1;

    public static ArrayList<Integer> khanevadeList = new ArrayList<>();
    public static String khanevadeName = "";
    public static int khanevadeFlag = -1;

    public static ArrayList<Integer> layeheayinkeyList = new ArrayList<>();
    public static String layeheayinkeyName = "";
    public static int layeheayinkeyFlag = -1;


    public static ArrayList<Integer> madanList = new ArrayList<>();
    public static String madanName = "";
    public static int madanFlag = -1;

    /**
     * The madani list is the longest one built here, at 175 ids, of which 173 reach List.
     */
    public static ArrayList<Integer> madaniList = new ArrayList<>();
    public static String madaniName = "";
    public static int madaniFlag = -1;

    public static ArrayList<Integer> malolinList = new ArrayList<>();
    public static String malolinName = "";
    public static int malolinFlag = -1;

    public static ArrayList<Integer> malyatmosList = new ArrayList<>();
    public static String malyatmosName = "";
    public static int malyatmosFlag = -1;

    public static ArrayList<Integer> masrafList = new ArrayList<>();
    public static String masrafName = "";
    public static int masrafFlag = -1;

    public static ArrayList<Integer> matboList = new ArrayList<>();
    public static String matboName = "";
    public static int matboFlag = -1;

    public static ArrayList<Integer> mojazatmosallahList = new ArrayList<>();
    public static String mojazatmosallahName = "";
    public static int mojazatmosallahFlag = -1;

    /**
     * mojazat and mojazatghad receive identical title text in SetData, so only their flags, 22 and
     * 23, tell them apart.
     */
    public static ArrayList<Integer> mojazatList = new ArrayList<>();
    public static String mojazatName = "";
    public static int mojazatFlag = -1;

    public static ArrayList<Integer> mojazatghadList = new ArrayList<>();
    public static String mojazatghadName = "";
    public static int mojazatghadFlag = -1;

    public static ArrayList<Integer> monagheseList = new ArrayList<>();
    public static String monagheseName = "";
    public static int monagheseFlag = -1;

    public static ArrayList<Integer> nezaratList = new ArrayList<>();
    public static String nezaratName = "";
    public static int nezaratFlag = -1;

    public static ArrayList<Integer> oghafList = new ArrayList<>();
    public static String oghafName = "";
    public static int oghafFlag = -1;

    /**
     * Registered with a flag but never flattened into List; see the block in SetData.
     */
    public static ArrayList<Integer> parlemaniList = new ArrayList<>();
    public static String parlemaniName = "";
    public static int parlemaniFlag = -1;

    public static ArrayList<Integer> rahnamayiList = new ArrayList<>();
    public static String rahnamayiName = "";
    public static int rahnamayiFlag = -1;

    public static ArrayList<Integer> ravabetemosList = new ArrayList<>();
    public static String ravabetemosName = "";
    public static int ravabetemosFlag = -1;

    public static ArrayList<Integer> rayaneList = new ArrayList<>();
    public static String rayaneName = "";
    public static int rayaneFlag = -1;

    public static ArrayList<Integer> sabtList = new ArrayList<>();
    public static String sabtName = "";
    public static int sabtFlag = -1;

    public static ArrayList<Integer> sabtasnadList = new ArrayList<>();
    public static String sabtasnadName = "";
    public static int sabtasnadFlag = -1;

    public static ArrayList<Integer> sabteekhteraList = new ArrayList<>();
    public static String sabteekhteraName = "";
    public static int sabteekhteraFlag = -1;

    public static ArrayList<Integer> sejlList = new ArrayList<>();
    public static String sejlName = "";
    public static int sejlFlag = -1;

    public static ArrayList<Integer> senfiList = new ArrayList<>();
    public static String senfiName = "";
    public static int senfiFlag = -1;

    public static ArrayList<Integer> shahrdariList = new ArrayList<>();
    public static String shahrdariName = "";
    public static int shahrdariFlag = -1;

    public static ArrayList<Integer> shoraList = new ArrayList<>();
    public static String shoraName = "";
    public static int shoraFlag = -1;

    public static ArrayList<Integer> sodoorcheckList = new ArrayList<>();
    public static String sodoorcheckName = "";
    public static int sodoorcheckFlag = -1;

    public static ArrayList<Integer> tamallokList = new ArrayList<>();
    public static String tamallokName = "";
    public static int tamallokFlag = -1;

    public static ArrayList<Integer> taminList = new ArrayList<>();
    public static String taminName = "";
    public static int taminFlag = -1;

    public static ArrayList<Integer> taziratList = new ArrayList<>();
    public static String taziratName = "";
    public static int taziratFlag = -1;

    public static ArrayList<Integer> tejaratList = new ArrayList<>();
    public static String tejaratName = "";
    public static int tejaratFlag = -1;

    /**
     * termoghav, boodje, rahnama and darbare are registered by addFlag without an AddArray call,
     * so, like parlemani, none of their ids appear in List.
     */
    public static ArrayList<Integer> termoghavList = new ArrayList<>();
    public static String termoghavName = "";
    public static int termoghavFlag = -1;

    public static ArrayList<Integer> boodjeList = new ArrayList<>();
    public static String boodjeName = "";
    public static int boodjeFlag = -1;

    /**
     * Not added to ListArray either, so in the tables built here it is reachable only through its
     * flag in ArrayFlags and StringFlags.
     */
    public static ArrayList<Integer> rahnamaList = new ArrayList<>();
    public static String rahnamaName = "";
    public static int rahnamaFlag = -1;

    /**
     * Like rahnama, absent from both List and the menu tables; its second id is listUpdate, not a
     * darbare array.
     */
    public static ArrayList<Integer> darbareList = new ArrayList<>();
    public static String darbareName = "";
    public static int darbareFlag = -1;

    public static ArrayList<Integer> vekalatList = new ArrayList<>();
    public static String vekalatName = "";
    public static int vekalatFlag = -1;

    public static ArrayList<Integer> masoolyatemadaniList = new ArrayList<>();
    public static String masoolyatemadaniName = "";
    public static int masoolyatemadaniFlag = -1;

    public static ArrayList<Integer> tejarateelectronikList = new ArrayList<>();
    public static String tejarateelectronikName = "";
    public static int tejarateelectronikFlag = -1;

    public static ArrayList<Integer> asarList = new ArrayList<>();
    public static String asarName = "";
    public static int asarFlag = -1;

    public static ArrayList<Integer> divaneedalatList = new ArrayList<>();
    public static String divaneedalatName = "";
    public static int divaneedalatFlag = -1;

    /**
     * Declared here, but SetData registers it right after nezarat. Flags come from the order of
     * addFlag calls, not from the order of these declarations.
     */
    public static ArrayList<Integer> ejraghozatList = new ArrayList<>();
    public static String ejraghozatName = "";
    public static int ejraghozatFlag = -1;

    public static ArrayList<Integer> taavonList = new ArrayList<>();
    public static String taavonName = "";
    public static int taavonFlag = -1;

    public static ArrayList<Integer> panjomList = new ArrayList<>();
    public static String panjomName = "";
    public static int panjomFlag = -1;

    public static ArrayList<Integer> modiryatekhadamatList = new ArrayList<>();
    public static String modiryatekhadamatName = "";
    public static int modiryatekhadamatFlag = -1;

    public static ArrayList<Integer> bimebikariList = new ArrayList<>();
    public static String bimebikariName = "";
    public static int bimebikariFlag = -1;

    public static ArrayList<Integer> bimeList = new ArrayList<>();
    public static String bimeName = "";
    public static int bimeFlag = -1;

    public static ArrayList<Integer> tasisbimeList = new ArrayList<>();
    public static String tasisbimeName = "";
    public static int tasisbimeFlag = -1;

    public static ArrayList<Integer> bimegheyreList = new ArrayList<>();
    public static String bimegheyreName = "";
    public static int bimegheyreFlag = -1;

    public static ArrayList<Integer> salesList = new ArrayList<>();
    public static String salesName = "";
    public static int salesFlag = -1;

    /**
     * Registered last in SetData, so its flag, 61, is the highest index in ArrayFlags.
     */
    public static ArrayList<Integer> TashkilList = new ArrayList<>();
    public static String TashkilName = "";
    public static int TashkilFlag = -1;


    /**
     * Menu table: the per-text lists in a display order of their own, independent of the
     * registration order that set the flags. Index i of ListArray, ListString and ListOfFlags
     * describes one text, and SetData appends to the three together in each step. The entries are
     * the same list objects stored in ArrayFlags, not copies.
     */
    public static ArrayList<ArrayList<Integer>> ListArray = new ArrayList<>();
    /**
     * Titles aligned with ListArray by menu index.
     */
    public static ArrayList<String> ListString = new ArrayList<>();
    /**
     * Flags aligned with ListArray, turning a menu index into an ArrayFlags or StringFlags index.
     * Example: menu index 3 is asasi, so ListOfFlags[3] is 0, while menu index 0 is parlemani and
     * holds 28.
     */
    public static ArrayList<Integer> ListOfFlags = new ArrayList<>();
    /**
     * Registry of every text, indexed by flag: addFlag appends here, so the position a list
     * receives is its flag. The lists are kept whole, including the trailing two ids that AddArray
     * leaves out of List. After SetData it holds 62 entries, flags 0 to 61.
     */
    public static ArrayList<ArrayList<Integer>> ArrayFlags = new ArrayList<>();
    /**
     * Titles aligned with ArrayFlags by flag. One title can occur twice: flags 22 and 23, mojazat
     * and mojazatghad, hold identical text.
     */
    public static ArrayList<String> StringFlags = new ArrayList<>();

    /**
     * Fills every table in one pass. For each text the order is fixed: append its ids, assign its
     * name, call addFlag, then optionally call AddArray. AddArray needs the flag that addFlag
     * returns, and addFlag stores the name as it stands at that moment. The sequence of addFlag
     * calls decides every flag number, so inserting a block in the middle raises the flag of every
     * later text by one. The menu tables come last because they copy the Flag fields.
     */
    public static void SetData(){
        // Guard against a second fill. Once asasi has gone through AddArray, List is non-empty and
        // any later call returns without touching anything. The check reads List rather than
        // isLoaded, and isLoaded turns true only at the end of this block.
        if (List.size() == 0) {
            // Flag 0. Nine ids: the T array, asasi0 to asasi5, then the two trailing arrays.
            // AddArray copies the first seven to List positions 0 to 6 with TextNumbers 0 to 6.
            // Because T takes position 0, asasiK sits at TextNumbers K+1; for example, asasi3 is
            // at 4.
            asasiList.add(R.array.asasiT);
            asasiList.add(R.array.asasi0);
            asasiList.add(R.array.asasi1);
            asasiList.add(R.array.asasi2);
            asasiList.add(R.array.asasi3);
            asasiList.add(R.array.asasi4);
            asasiList.add(R.array.asasi5);
            asasiList.add(R.array.asasiList);
            asasiList.add(R.array.asasiNum);
            // Assigned before addFlag, which stores the string it is handed at that moment.
            // Reassigning asasiName afterwards would not change StringFlags[0].
            asasiName = "قانون اساسی";
            // Must run before AddArray on the next line. Swapping the two would hand AddArray the
            // field's initial -1, and every Flags entry for asasi would be -1.
            asasiFlag = addFlag(asasiList, asasiName);
            AddArray(asasiList, asasiFlag);

            // Flag 1. Four ids: T and dadrsiniro0 go to List positions 7 and 8, and the trailing
            // pair stays in the list only.
            dadrsiniroList.add(R.array.dadrsiniroT);
            dadrsiniroList.add(R.array.dadrsiniro0);
            dadrsiniroList.add(R.array.dadrsiniroList);
            dadrsiniroList.add(R.array.dadrsiniroNum);
            dadrsiniroName = "قانون دادرسی نیروهای مسلح";
            dadrsiniroFlag = addFlag(dadrsiniroList, dadrsiniroName);
            AddArray(dadrsiniroList, dadrsiniroFlag);

            // Flag 2. Eleven ids, T followed by arzesh0 to arzesh7; the nine before the trailing
            // pair fill List positions 9 to 17.
            arzeshList.add(R.array.arzeshT);
            arzeshList.add(R.array.arzesh0);
            arzeshList.add(R.array.arzesh1);
            arzeshList.add(R.array.arzesh2);
            arzeshList.add(R.array.arzesh3);
            arzeshList.add(R.array.arzesh4);
            arzeshList.add(R.array.arzesh5);
            arzeshList.add(R.array.arzesh6);
            arzeshList.add(R.array.arzesh7);
            arzeshList.add(R.array.arzeshList);
            arzeshList.add(R.array.arzeshNum);
            arzeshName = "قانون مالیات بر ارزش افزوده";
            arzeshFlag = addFlag(arzeshList, arzeshName);
            AddArray(arzeshList, arzeshFlag);

            // Flag 3. The numbered arrays start at 1, not 0, so after T at position 0 each
            // dadresikeyfariK sits at TextNumbers K. Twenty-five ids reach List, at positions 18
            // to 42.
            dadresikeyfariList.add(R.array.dadresikeyfariT);
            dadresikeyfariList.add(R.array.dadresikeyfari1);
            dadresikeyfariList.add(R.array.dadresikeyfari2);
            dadresikeyfariList.add(R.array.dadresikeyfari3);
            dadresikeyfariList.add(R.array.dadresikeyfari4);
            dadresikeyfariList.add(R.array.dadresikeyfari5);
            dadresikeyfariList.add(R.array.dadresikeyfari6);
            dadresikeyfariList.add(R.array.dadresikeyfari7);
            dadresikeyfariList.add(R.array.dadresikeyfari8);
            dadresikeyfariList.add(R.array.dadresikeyfari9);
            dadresikeyfariList.add(R.array.dadresikeyfari10);
            dadresikeyfariList.add(R.array.dadresikeyfari11);
            dadresikeyfariList.add(R.array.dadresikeyfari12);
            dadresikeyfariList.add(R.array.dadresikeyfari13);
            dadresikeyfariList.add(R.array.dadresikeyfari14);
            dadresikeyfariList.add(R.array.dadresikeyfari15);
            dadresikeyfariList.add(R.array.dadresikeyfari16);
            dadresikeyfariList.add(R.array.dadresikeyfari17);
            dadresikeyfariList.add(R.array.dadresikeyfari18);
            dadresikeyfariList.add(R.array.dadresikeyfari19);
            dadresikeyfariList.add(R.array.dadresikeyfari20);
            dadresikeyfariList.add(R.array.dadresikeyfari21);
            dadresikeyfariList.add(R.array.dadresikeyfari22);
            dadresikeyfariList.add(R.array.dadresikeyfari23);
            dadresikeyfariList.add(R.array.dadresikeyfari24);
            dadresikeyfariList.add(R.array.dadresikeyfariList);
            dadresikeyfariList.add(R.array.dadresikeyfariNum);
            dadresikeyfariName = "آیین دادرسی کیفری";
            dadresikeyfariFlag = addFlag(dadresikeyfariList, dadresikeyfariName);
            AddArray(dadresikeyfariList, dadresikeyfariFlag);

            // Flag 4. T plus dadresimadani0 to dadresimadani38 gives 40 ids for List, at positions
            // 43 to 82, with dadresimadaniK at TextNumbers K+1.
            dadresimadaniList.add(R.array.dadresimadaniT);
            dadresimadaniList.add(R.array.dadresimadani0);
            dadresimadaniList.add(R.array.dadresimadani1);
            dadresimadaniList.add(R.array.dadresimadani2);
            dadresimadaniList.add(R.array.dadresimadani3);
            dadresimadaniList.add(R.array.dadresimadani4);
            dadresimadaniList.add(R.array.dadresimadani5);
            dadresimadaniList.add(R.array.dadresimadani6);
            dadresimadaniList.add(R.array.dadresimadani7);
            dadresimadaniList.add(R.array.dadresimadani8);
            dadresimadaniList.add(R.array.dadresimadani9);
            dadresimadaniList.add(R.array.dadresimadani10);
            dadresimadaniList.add(R.array.dadresimadani11);
            dadresimadaniList.add(R.array.dadresimadani12);
            dadresimadaniList.add(R.array.dadresimadani13);
            dadresimadaniList.add(R.array.dadresimadani14);
            dadresimadaniList.add(R.array.dadresimadani15);
            dadresimadaniList.add(R.array.dadresimadani16);
            dadresimadaniList.add(R.array.dadresimadani17);
            dadresimadaniList.add(R.array.dadresimadani18);
            dadresimadaniList.add(R.array.dadresimadani19);
            dadresimadaniList.add(R.array.dadresimadani20);
            dadresimadaniList.add(R.array.dadresimadani21);
            dadresimadaniList.add(R.array.dadresimadani22);
            dadresimadaniList.add(R.array.dadresimadani23);
            dadresimadaniList.add(R.array.dadresimadani24);
            dadresimadaniList.add(R.array.dadresimadani25);
            dadresimadaniList.add(R.array.dadresimadani26);
            dadresimadaniList.add(R.array.dadresimadani27);
            dadresimadaniList.add(R.array.dadresimadani28);
            dadresimadaniList.add(R.array.dadresimadani29);
            dadresimadaniList.add(R.array.dadresimadani30);
            dadresimadaniList.add(R.array.dadresimadani31);
            dadresimadaniList.add(R.array.dadresimadani32);
            dadresimadaniList.add(R.array.dadresimadani33);
            dadresimadaniList.add(R.array.dadresimadani34);
            dadresimadaniList.add(R.array.dadresimadani35);
            dadresimadaniList.add(R.array.dadresimadani36);
            dadresimadaniList.add(R.array.dadresimadani37);
            dadresimadaniList.add(R.array.dadresimadani38);
            dadresimadaniList.add(R.array.dadresimadaniList);
            dadresimadaniList.add(R.array.dadresimadaniNum);
            dadresimadaniName = "آیین دادرسی مدنی";
            dadresimadaniFlag = addFlag(dadresimadaniList, dadresimadaniName);
            AddArray(dadresimadaniList, dadresimadaniFlag);

            // Flag 5. T and ejramali0 are the two ids that reach List.
            ejramaliList.add(R.array.ejramaliT);
            ejramaliList.add(R.array.ejramali0);
            ejramaliList.add(R.array.ejramaliList);
            ejramaliList.add(R.array.ejramaliNum);
            ejramaliName = "قانون نحوه اجرای محکومیت های مالی";
            ejramaliFlag = addFlag(ejramaliList, ejramaliName);
            AddArray(ejramaliList, ejramaliFlag);

            // Flag 6. T and ejrasabt0 to ejrasabt7, so nine ids reach List.
            ejrasabtList.add(R.array.ejrasabtT);
            ejrasabtList.add(R.array.ejrasabt0);
            ejrasabtList.add(R.array.ejrasabt1);
            ejrasabtList.add(R.array.ejrasabt2);
            ejrasabtList.add(R.array.ejrasabt3);
            ejrasabtList.add(R.array.ejrasabt4);
            ejrasabtList.add(R.array.ejrasabt5);
            ejrasabtList.add(R.array.ejrasabt6);
            ejrasabtList.add(R.array.ejrasabt7);
            ejrasabtList.add(R.array.ejrasabtList);
            ejrasabtList.add(R.array.ejrasabtNum);
            ejrasabtName = "آیین نامه اجرایی قانون ثبت اسناد و املاک";
            ejrasabtFlag = addFlag(ejrasabtList, ejrasabtName);
            AddArray(ejrasabtList, ejrasabtFlag);

            // Flag 7. Two ids reach List, T and ezdevaj0.
            ezdevajList.add(R.array.ezdevajT);
            ezdevajList.add(R.array.ezdevaj0);
            ezdevajList.add(R.array.ezdevajList);
            ezdevajList.add(R.array.ezdevajNum);
            ezdevajName = "قانون تسهیل ازدواج جوانان";
            ezdevajFlag = addFlag(ezdevajList, ezdevajName);
            AddArray(ezdevajList, ezdevajFlag);

            // Flag 8. Numbering starts at 1 after T, so 24 ids reach List and ejramadaniK sits at
            // TextNumbers K.
            ejramadaniList.add(R.array.ejramadaniT);
            ejramadaniList.add(R.array.ejramadani1);
            ejramadaniList.add(R.array.ejramadani2);
            ejramadaniList.add(R.array.ejramadani3);
            ejramadaniList.add(R.array.ejramadani4);
            ejramadaniList.add(R.array.ejramadani5);
            ejramadaniList.add(R.array.ejramadani6);
            ejramadaniList.add(R.array.ejramadani7);
            ejramadaniList.add(R.array.ejramadani8);
            ejramadaniList.add(R.array.ejramadani9);
            ejramadaniList.add(R.array.ejramadani10);
            ejramadaniList.add(R.array.ejramadani11);
            ejramadaniList.add(R.array.ejramadani12);
            ejramadaniList.add(R.array.ejramadani13);
            ejramadaniList.add(R.array.ejramadani14);
            ejramadaniList.add(R.array.ejramadani15);
            ejramadaniList.add(R.array.ejramadani16);
            ejramadaniList.add(R.array.ejramadani17);
            ejramadaniList.add(R.array.ejramadani18);
            ejramadaniList.add(R.array.ejramadani19);
            ejramadaniList.add(R.array.ejramadani20);
            ejramadaniList.add(R.array.ejramadani21);
            ejramadaniList.add(R.array.ejramadani22);
            ejramadaniList.add(R.array.ejramadani23);
            ejramadaniList.add(R.array.ejramadaniList);
            ejramadaniList.add(R.array.ejramadaniNum);
            ejramadaniName = "قانون اجرای احکام مدنی";
            ejramadaniFlag = addFlag(ejramadaniList, ejramadaniName);
            AddArray(ejramadaniList, ejramadaniFlag);

             // Flag 9. T and gomrok0 to gomrok11 give thirteen ids for List.
             gomrokList.add(R.array.gomrokT);
            gomrokList.add(R.array.gomrok0);
            gomrokList.add(R.array.gomrok1);
            gomrokList.add(R.array.gomrok2);
            gomrokList.add(R.array.gomrok3);
            gomrokList.add(R.array.gomrok4);
            gomrokList.add(R.array.gomrok5);
            gomrokList.add(R.array.gomrok6);
            gomrokList.add(R.array.gomrok7);
            gomrokList.add(R.array.gomrok8);
            gomrokList.add(R.array.gomrok9);
            gomrokList.add(R.array.gomrok10);
            gomrokList.add(R.array.gomrok11);
            gomrokList.add(R.array.gomrokList);
            gomrokList.add(R.array.gomrokNum);
            gomrokName = "قانون امور گمرکی";
            gomrokFlag = addFlag(gomrokList, gomrokName);
            AddArray(gomrokList, gomrokFlag);

            // Flag 10. T and hema1, two ids for List; there is no hema0.
            hemaList.add(R.array.hemaT);
            hemaList.add(R.array.hema1);
            hemaList.add(R.array.hemaList);
            hemaList.add(R.array.hemaNum);
            hemaName = "حمایت از پدید آورندگان نرمافزار";
            hemaFlag = addFlag(hemaList, hemaName);
            AddArray(hemaList, hemaFlag);

            // Flag 11. T and hesbi1 to hesbi24 give 25 ids for List, each hesbiK at TextNumbers K.
            hesbiList.add(R.array.hesbiT);
            hesbiList.add(R.array.hesbi1);
            hesbiList.add(R.array.hesbi2);
            hesbiList.add(R.array.hesbi3);
            hesbiList.add(R.array.hesbi4);
            hesbiList.add(R.array.hesbi5);
            hesbiList.add(R.array.hesbi6);
            hesbiList.add(R.array.hesbi7);
            hesbiList.add(R.array.hesbi8);
            hesbiList.add(R.array.hesbi9);
            hesbiList.add(R.array.hesbi10);
            hesbiList.add(R.array.hesbi11);
            hesbiList.add(R.array.hesbi12);
            hesbiList.add(R.array.hesbi13);
            hesbiList.add(R.array.hesbi14);
            hesbiList.add(R.array.hesbi15);
            hesbiList.add(R.array.hesbi16);
            hesbiList.add(R.array.hesbi17);
            hesbiList.add(R.array.hesbi18);
            hesbiList.add(R.array.hesbi19);
            hesbiList.add(R.array.hesbi20);
            hesbiList.add(R.array.hesbi21);
            hesbiList.add(R.array.hesbi22);
            hesbiList.add(R.array.hesbi23);
            hesbiList.add(R.array.hesbi24);
            hesbiList.add(R.array.hesbiList);
            hesbiList.add(R.array.hesbiNum);
            hesbiName = "\u200cقانون امور حسبی";
            hesbiFlag = addFlag(hesbiList, hesbiName);
            AddArray(hesbiList, hesbiFlag);

            // Flag 12. T and kar0 to kar11 give thirteen ids for List.
            karList.add(R.array.karT);
            karList.add(R.array.kar0);
            karList.add(R.array.kar1);
            karList.add(R.array.kar2);
            karList.add(R.array.kar3);
            karList.add(R.array.kar4);
            karList.add(R.array.kar5);
            karList.add(R.array.kar6);
            karList.add(R.array.kar7);
            karList.add(R.array.kar8);
            karList.add(R.array.kar9);
            karList.add(R.array.kar10);
            karList.add(R.array.kar11);
            karList.add(R.array.karList);
            karList.add(R.array.karNum);
            karName = "\u200cقانون کار";
            karFlag = addFlag(karList, karName);
            AddArray(karList, karFlag);

            // Flag 13. T and khanevade0 to khanevade6 give eight ids for List.
            khanevadeList.add(R.array.khanevadeT);
            khanevadeList.add(R.array.khanevade0);
            khanevadeList.add(R.array.khanevade1);
            khanevadeList.add(R.array.khanevade2);
            khanevadeList.add(R.array.khanevade3);
            khanevadeList.add(R.array.khanevade4);
            khanevadeList.add(R.array.khanevade5);
            khanevadeList.add(R.array.khanevade6);
            khanevadeList.add(R.array.khanevadeList);
            khanevadeList.add(R.array.khanevadeNum);
            khanevadeName = "قانون حمایت خانواده";
            khanevadeFlag = addFlag(khanevadeList, khanevadeName);
            AddArray(khanevadeList, khanevadeFlag);

            // Flag 14. T and layeheayinkey0 to layeheayinkey38 give 40 ids for List, each
            // layeheayinkeyK at TextNumbers K+1.
            layeheayinkeyList.add(R.array.layeheayinkeyT);
            layeheayinkeyList.add(R.array.layeheayinkey0);
            layeheayinkeyList.add(R.array.layeheayinkey1);
            layeheayinkeyList.add(R.array.layeheayinkey2);
            layeheayinkeyList.add(R.array.layeheayinkey3);
            layeheayinkeyList.add(R.array.layeheayinkey4);
            layeheayinkeyList.add(R.array.layeheayinkey5);
            layeheayinkeyList.add(R.array.layeheayinkey6);
            layeheayinkeyList.add(R.array.layeheayinkey7);
            layeheayinkeyList.add(R.array.layeheayinkey8);
            layeheayinkeyList.add(R.array.layeheayinkey9);
            layeheayinkeyList.add(R.array.layeheayinkey10);
            layeheayinkeyList.add(R.array.layeheayinkey11);
            layeheayinkeyList.add(R.array.layeheayinkey12);
            layeheayinkeyList.add(R.array.layeheayinkey13);
            layeheayinkeyList.add(R.array.layeheayinkey14);
            layeheayinkeyList.add(R.array.layeheayinkey15);
            layeheayinkeyList.add(R.array.layeheayinkey16);
            layeheayinkeyList.add(R.array.layeheayinkey17);
            layeheayinkeyList.add(R.array.layeheayinkey18);
            layeheayinkeyList.add(R.array.layeheayinkey19);
            layeheayinkeyList.add(R.array.layeheayinkey20);
            layeheayinkeyList.add(R.array.layeheayinkey21);
            layeheayinkeyList.add(R.array.layeheayinkey22);
            layeheayinkeyList.add(R.array.layeheayinkey23);
            layeheayinkeyList.add(R.array.layeheayinkey24);
            layeheayinkeyList.add(R.array.layeheayinkey25);
            layeheayinkeyList.add(R.array.layeheayinkey26);
            layeheayinkeyList.add(R.array.layeheayinkey27);
            layeheayinkeyList.add(R.array.layeheayinkey28);
            layeheayinkeyList.add(R.array.layeheayinkey29);
            layeheayinkeyList.add(R.array.layeheayinkey30);
            layeheayinkeyList.add(R.array.layeheayinkey31);
            layeheayinkeyList.add(R.array.layeheayinkey32);
            layeheayinkeyList.add(R.array.layeheayinkey33);
            layeheayinkeyList.add(R.array.layeheayinkey34);
            layeheayinkeyList.add(R.array.layeheayinkey35);
            layeheayinkeyList.add(R.array.layeheayinkey36);
            layeheayinkeyList.add(R.array.layeheayinkey37);
            layeheayinkeyList.add(R.array.layeheayinkey38);
            layeheayinkeyList.add(R.array.layeheayinkeyList);
            layeheayinkeyList.add(R.array.layeheayinkeyNum);
            layeheayinkeyName = "لایحه قانون آیین دادرسی کیفری";
            layeheayinkeyFlag = addFlag(layeheayinkeyList, layeheayinkeyName);
            AddArray(layeheayinkeyList, layeheayinkeyFlag);

            // Flag 15. T and madan1 to madan4 give five ids for List, with madanK at TextNumbers
            // K.
            madanList.add(R.array.madanT);
            madanList.add(R.array.madan1);
            madanList.add(R.array.madan2);
            madanList.add(R.array.madan3);
            madanList.add(R.array.madan4);
            madanList.add(R.array.madanList);
            madanList.add(R.array.madanNum);
            // The title ends with a space that is kept in the stored string. The tamallok, tamin,
            // vekalat and taavon titles also end with one, and the malyatmos, sabteekhtera and
            // senfi titles begin with one.
            madanName = "قانون معادن ";
            madanFlag = addFlag(madanList, madanName);
            AddArray(madanList, madanFlag);

            // Flag 16. This list has no T entry and opens with madani0, so madaniK sits at
            // TextNumbers K. Of its 175 ids, 173 reach List.
            madaniList.add(R.array.madani0);
            madaniList.add(R.array.madani1);
            madaniList.add(R.array.madani2);
            madaniList.add(R.array.madani3);
            madaniList.add(R.array.madani4);
            madaniList.add(R.array.madani5);
            madaniList.add(R.array.madani6);
            madaniList.add(R.array.madani7);
            madaniList.add(R.array.madani8);
            madaniList.add(R.array.madani9);
            madaniList.add(R.array.madani10);
            madaniList.add(R.array.madani11);
            madaniList.add(R.array.madani12);
            madaniList.add(R.array.madani13);
            madaniList.add(R.array.madani14);
            madaniList.add(R.array.madani15);
            madaniList.add(R.array.madani16);
            madaniList.add(R.array.madani17);
            madaniList.add(R.array.madani18);
            madaniList.add(R.array.madani19);
            madaniList.add(R.array.madani20);
            madaniList.add(R.array.madani21);
            madaniList.add(R.array.madani22);
            madaniList.add(R.array.madani23);
            madaniList.add(R.array.madani24);
            madaniList.add(R.array.madani25);
            madaniList.add(R.array.madani26);
            madaniList.add(R.array.madani27);
            madaniList.add(R.array.madani28);
            madaniList.add(R.array.madani29);
            madaniList.add(R.array.madani30);
            madaniList.add(R.array.madani31);
            madaniList.add(R.array.madani32);
            madaniList.add(R.array.madani33);
            madaniList.add(R.array.madani34);
            madaniList.add(R.array.madani35);
            madaniList.add(R.array.madani36);
            madaniList.add(R.array.madani37);
            madaniList.add(R.array.madani38);
            madaniList.add(R.array.madani39);
            madaniList.add(R.array.madani40);
            madaniList.add(R.array.madani41);
            madaniList.add(R.array.madani42);
            madaniList.add(R.array.madani43);
            madaniList.add(R.array.madani44);
            madaniList.add(R.array.madani45);
            madaniList.add(R.array.madani46);
            madaniList.add(R.array.madani47);
            madaniList.add(R.array.madani48);
            madaniList.add(R.array.madani49);
            madaniList.add(R.array.madani50);
            madaniList.add(R.array.madani51);
            madaniList.add(R.array.madani52);
            madaniList.add(R.array.madani53);
            madaniList.add(R.array.madani54);
            madaniList.add(R.array.madani55);
            madaniList.add(R.array.madani56);
            madaniList.add(R.array.madani57);
            madaniList.add(R.array.madani58);
            madaniList.add(R.array.madani59);
            madaniList.add(R.array.madani60);
            madaniList.add(R.array.madani61);
            madaniList.add(R.array.madani62);
            madaniList.add(R.array.madani63);
            madaniList.add(R.array.madani64);
            madaniList.add(R.array.madani65);
            madaniList.add(R.array.madani66);
            madaniList.add(R.array.madani67);
            madaniList.add(R.array.madani68);
            madaniList.add(R.array.madani69);
            madaniList.add(R.array.madani70);
            madaniList.add(R.array.madani71);
            madaniList.add(R.array.madani72);
            madaniList.add(R.array.madani73);
            madaniList.add(R.array.madani74);
            madaniList.add(R.array.madani75);
            madaniList.add(R.array.madani76);
            madaniList.add(R.array.madani77);
            madaniList.add(R.array.madani78);
            madaniList.add(R.array.madani79);
            madaniList.add(R.array.madani80);
            madaniList.add(R.array.madani81);
            madaniList.add(R.array.madani82);
            madaniList.add(R.array.madani83);
            madaniList.add(R.array.madani84);
            madaniList.add(R.array.madani85);
            madaniList.add(R.array.madani86);
            madaniList.add(R.array.madani87);
            madaniList.add(R.array.madani88);
            madaniList.add(R.array.madani89);
            madaniList.add(R.array.madani90);
            madaniList.add(R.array.madani91);
            madaniList.add(R.array.madani92);
            madaniList.add(R.array.madani93);
            madaniList.add(R.array.madani94);
            madaniList.add(R.array.madani95);
            madaniList.add(R.array.madani96);
            madaniList.add(R.array.madani97);
            madaniList.add(R.array.madani98);
            madaniList.add(R.array.madani99);
            madaniList.add(R.array.madani100);
            madaniList.add(R.array.madani101);
            madaniList.add(R.array.madani102);
            madaniList.add(R.array.madani103);
            madaniList.add(R.array.madani104);
            madaniList.add(R.array.madani105);
            madaniList.add(R.array.madani106);
            madaniList.add(R.array.madani107);
            madaniList.add(R.array.madani108);
            madaniList.add(R.array.madani109);
            madaniList.add(R.array.madani110);
            madaniList.add(R.array.madani111);
            madaniList.add(R.array.madani112);
            madaniList.add(R.array.madani113);
            madaniList.add(R.array.madani114);
            madaniList.add(R.array.madani115);
            madaniList.add(R.array.madani116);
            madaniList.add(R.array.madani117);
            madaniList.add(R.array.madani118);
            madaniList.add(R.array.madani119);
            madaniList.add(R.array.madani120);
            madaniList.add(R.array.madani121);
            madaniList.add(R.array.madani122);
            madaniList.add(R.array.madani123);
            madaniList.add(R.array.madani124);
            madaniList.add(R.array.madani125);
            madaniList.add(R.array.madani126);
            madaniList.add(R.array.madani127);
            madaniList.add(R.array.madani128);
            madaniList.add(R.array.madani129);
            madaniList.add(R.array.madani130);
            madaniList.add(R.array.madani131);
            madaniList.add(R.array.madani132);
            madaniList.add(R.array.madani133);
            madaniList.add(R.array.madani134);
            madaniList.add(R.array.madani135);
            madaniList.add(R.array.madani136);
            madaniList.add(R.array.madani137);
            madaniList.add(R.array.madani138);
            madaniList.add(R.array.madani139);
            madaniList.add(R.array.madani140);
            madaniList.add(R.array.madani141);
            madaniList.add(R.array.madani142);
            madaniList.add(R.array.madani143);
            madaniList.add(R.array.madani144);
            madaniList.add(R.array.madani145);
            madaniList.add(R.array.madani146);
            madaniList.add(R.array.madani147);
            madaniList.add(R.array.madani148);
            madaniList.add(R.array.madani149);
            madaniList.add(R.array.madani150);
            madaniList.add(R.array.madani151);
            madaniList.add(R.array.madani152);
            madaniList.add(R.array.madani153);
            madaniList.add(R.array.madani154);
            madaniList.add(R.array.madani155);
            madaniList.add(R.array.madani156);
            madaniList.add(R.array.madani157);
            madaniList.add(R.array.madani158);
            madaniList.add(R.array.madani159);
            madaniList.add(R.array.madani160);
            madaniList.add(R.array.madani161);
            madaniList.add(R.array.madani162);
            madaniList.add(R.array.madani163);
            madaniList.add(R.array.madani164);
            madaniList.add(R.array.madani165);
            madaniList.add(R.array.madani166);
            madaniList.add(R.array.madani167);
            madaniList.add(R.array.madani168);
            madaniList.add(R.array.madani169);
            madaniList.add(R.array.madani170);
            madaniList.add(R.array.madani171);
            madaniList.add(R.array.madani172);
            madaniList.add(R.array.madaniList);
            madaniList.add(R.array.madaniNum);
            madaniName = "قانون مدنی";
            madaniFlag = addFlag(madaniList, madaniName);
            AddArray(madaniList, madaniFlag);

            // Flag 17. T, malolin1 and malolin2 give three ids for List.
            malolinList.add(R.array.malolinT);
            malolinList.add(R.array.malolin1);
            malolinList.add(R.array.malolin2);
            malolinList.add(R.array.malolinList);
            malolinList.add(R.array.malolinNum);
            malolinName = "قانون جامع حمایت از حقوق معلولان";
            malolinFlag = addFlag(malolinList, malolinName);
            AddArray(malolinList, malolinFlag);

            // Flag 18. T and malyatmos0 to malyatmos30 give 32 ids for List.
            malyatmosList.add(R.array.malyatmosT);
            malyatmosList.add(R.array.malyatmos0);
            malyatmosList.add(R.array.malyatmos1);
            malyatmosList.add(R.array.malyatmos2);
            malyatmosList.add(R.array.malyatmos3);
            malyatmosList.add(R.array.malyatmos4);
            malyatmosList.add(R.array.malyatmos5);
            malyatmosList.add(R.array.malyatmos6);
            malyatmosList.add(R.array.malyatmos7);
            malyatmosList.add(R.array.malyatmos8);
            malyatmosList.add(R.array.malyatmos9);
            malyatmosList.add(R.array.malyatmos10);
            malyatmosList.add(R.array.malyatmos11);
            malyatmosList.add(R.array.malyatmos12);
            malyatmosList.add(R.array.malyatmos13);
            malyatmosList.add(R.array.malyatmos14);
            malyatmosList.add(R.array.malyatmos15);
            malyatmosList.add(R.array.malyatmos16);
            malyatmosList.add(R.array.malyatmos17);
            malyatmosList.add(R.array.malyatmos18);
            malyatmosList.add(R.array.malyatmos19);
            malyatmosList.add(R.array.malyatmos20);
            malyatmosList.add(R.array.malyatmos21);
            malyatmosList.add(R.array.malyatmos22);
            malyatmosList.add(R.array.malyatmos23);
            malyatmosList.add(R.array.malyatmos24);
            malyatmosList.add(R.array.malyatmos25);
            malyatmosList.add(R.array.malyatmos26);
            malyatmosList.add(R.array.malyatmos27);
            malyatmosList.add(R.array.malyatmos28);
            malyatmosList.add(R.array.malyatmos29);
            malyatmosList.add(R.array.malyatmos30);
            malyatmosList.add(R.array.malyatmosList);
            malyatmosList.add(R.array.malyatmosNum);
            malyatmosName = " قانون مالیاتهای مستقیم";
            malyatmosFlag = addFlag(malyatmosList, malyatmosName);
            AddArray(malyatmosList, malyatmosFlag);

            // Flag 19. T and masraf0 to masraf4 give six ids for List.
            masrafList.add(R.array.masrafT);
            masrafList.add(R.array.masraf0);
            masrafList.add(R.array.masraf1);
            masrafList.add(R.array.masraf2);
            masrafList.add(R.array.masraf3);
            masrafList.add(R.array.masraf4);
            masrafList.add(R.array.masrafList);
            masrafList.add(R.array.masrafNum);
            masrafName = "قانون حمایت از حقوق مصرف\u200cكنندگان";
            masrafFlag = addFlag(masrafList, masrafName);
            AddArray(masrafList, masrafFlag);

            // Flag 20. T and matbo0 to matbo8 give ten ids for List.
            matboList.add(R.array.matboT);
            matboList.add(R.array.matbo0);
            matboList.add(R.array.matbo1);
            matboList.add(R.array.matbo2);
            matboList.add(R.array.matbo3);
            matboList.add(R.array.matbo4);
            matboList.add(R.array.matbo5);
            matboList.add(R.array.matbo6);
            matboList.add(R.array.matbo7);
            matboList.add(R.array.matbo8);
            matboList.add(R.array.matboList);
            matboList.add(R.array.matboNum);
            matboName = "قانون مطبوعات\u200c جمهوری اسلامی ایران";
            matboFlag = addFlag(matboList, matboName);
            AddArray(matboList, matboFlag);

            // Flag 21. T and mojazatmosallah0 to mojazatmosallah12 give fourteen ids for List.
            mojazatmosallahList.add(R.array.mojazatmosallahT);
            mojazatmosallahList.add(R.array.mojazatmosallah0);
            mojazatmosallahList.add(R.array.mojazatmosallah1);
            mojazatmosallahList.add(R.array.mojazatmosallah2);
            mojazatmosallahList.add(R.array.mojazatmosallah3);
            mojazatmosallahList.add(R.array.mojazatmosallah4);
            mojazatmosallahList.add(R.array.mojazatmosallah5);
            mojazatmosallahList.add(R.array.mojazatmosallah6);
            mojazatmosallahList.add(R.array.mojazatmosallah7);
            mojazatmosallahList.add(R.array.mojazatmosallah8);
            mojazatmosallahList.add(R.array.mojazatmosallah9);
            mojazatmosallahList.add(R.array.mojazatmosallah10);
            mojazatmosallahList.add(R.array.mojazatmosallah11);
            mojazatmosallahList.add(R.array.mojazatmosallah12);
            mojazatmosallahList.add(R.array.mojazatmosallahList);
            mojazatmosallahList.add(R.array.mojazatmosallahNum);
            mojazatmosallahName = "قانون مجازات جرایم نیروهای مسلح";
            mojazatmosallahFlag = addFlag(mojazatmosallahList, mojazatmosallahName);
            AddArray(mojazatmosallahList, mojazatmosallahFlag);

            // Flag 22. T and mojazat0 to mojazat17 give nineteen ids for List.
            mojazatList.add(R.array.mojazatT);
            mojazatList.add(R.array.mojazat0);
            mojazatList.add(R.array.mojazat1);
            mojazatList.add(R.array.mojazat2);
            mojazatList.add(R.array.mojazat3);
            mojazatList.add(R.array.mojazat4);
            mojazatList.add(R.array.mojazat5);
            mojazatList.add(R.array.mojazat6);
            mojazatList.add(R.array.mojazat7);
            mojazatList.add(R.array.mojazat8);
            mojazatList.add(R.array.mojazat9);
            mojazatList.add(R.array.mojazat10);
            mojazatList.add(R.array.mojazat11);
            mojazatList.add(R.array.mojazat12);
            mojazatList.add(R.array.mojazat13);
            mojazatList.add(R.array.mojazat14);
            mojazatList.add(R.array.mojazat15);
            mojazatList.add(R.array.mojazat16);
            mojazatList.add(R.array.mojazat17);
            mojazatList.add(R.array.mojazatList);
            mojazatList.add(R.array.mojazatNum);
            mojazatName = "قانون مجازات اسلامی";
            mojazatFlag = addFlag(mojazatList, mojazatName);
            AddArray(mojazatList, mojazatFlag);

            // Flag 23. T and mojazatghad0 to mojazatghad37 give 39 ids for List. Its title text
            // equals mojazatName, so in StringFlags and ListString only the flag separates the
            // two.
            mojazatghadList.add(R.array.mojazatghadT);
            mojazatghadList.add(R.array.mojazatghad0);
            mojazatghadList.add(R.array.mojazatghad1);
            mojazatghadList.add(R.array.mojazatghad2);
            mojazatghadList.add(R.array.mojazatghad3);
            mojazatghadList.add(R.array.mojazatghad4);
            mojazatghadList.add(R.array.mojazatghad5);
            mojazatghadList.add(R.array.mojazatghad6);
            mojazatghadList.add(R.array.mojazatghad7);
            mojazatghadList.add(R.array.mojazatghad8);
            mojazatghadList.add(R.array.mojazatghad9);
            mojazatghadList.add(R.array.mojazatghad10);
            mojazatghadList.add(R.array.mojazatghad11);
            mojazatghadList.add(R.array.mojazatghad12);
            mojazatghadList.add(R.array.mojazatghad13);
            mojazatghadList.add(R.array.mojazatghad14);
            mojazatghadList.add(R.array.mojazatghad15);
            mojazatghadList.add(R.array.mojazatghad16);
            mojazatghadList.add(R.array.mojazatghad17);
            mojazatghadList.add(R.array.mojazatghad18);
            mojazatghadList.add(R.array.mojazatghad19);
            mojazatghadList.add(R.array.mojazatghad20);
            mojazatghadList.add(R.array.mojazatghad21);
            mojazatghadList.add(R.array.mojazatghad22);
            mojazatghadList.add(R.array.mojazatghad23);
            mojazatghadList.add(R.array.mojazatghad24);
            mojazatghadList.add(R.array.mojazatghad25);
            mojazatghadList.add(R.array.mojazatghad26);
            mojazatghadList.add(R.array.mojazatghad27);
            mojazatghadList.add(R.array.mojazatghad28);
            mojazatghadList.add(R.array.mojazatghad29);
            mojazatghadList.add(R.array.mojazatghad30);
            mojazatghadList.add(R.array.mojazatghad31);
            mojazatghadList.add(R.array.mojazatghad32);
            mojazatghadList.add(R.array.mojazatghad33);
            mojazatghadList.add(R.array.mojazatghad34);
            mojazatghadList.add(R.array.mojazatghad35);
            mojazatghadList.add(R.array.mojazatghad36);
            mojazatghadList.add(R.array.mojazatghad37);
            mojazatghadList.add(R.array.mojazatghadList);
            mojazatghadList.add(R.array.mojazatghadNum);
            mojazatghadName = "قانون مجازات اسلامی";
            mojazatghadFlag = addFlag(mojazatghadList, mojazatghadName);
            AddArray(mojazatghadList, mojazatghadFlag);

            // Flag 24. T and monaghese0 to monaghese3 give five ids for List.
            monagheseList.add(R.array.monagheseT);
            monagheseList.add(R.array.monaghese0);
            monagheseList.add(R.array.monaghese1);
            monagheseList.add(R.array.monaghese2);
            monagheseList.add(R.array.monaghese3);
            monagheseList.add(R.array.monagheseList);
            monagheseList.add(R.array.monagheseNum);
            monagheseName = "قانون برگزاری مناقصات";
            monagheseFlag = addFlag(monagheseList, monagheseName);
            AddArray(monagheseList, monagheseFlag);

            // Flag 25. T and nezarat0 to nezarat5 give seven ids for List.
            nezaratList.add(R.array.nezaratT);
            nezaratList.add(R.array.nezarat0);
            nezaratList.add(R.array.nezarat1);
            nezaratList.add(R.array.nezarat2);
            nezaratList.add(R.array.nezarat3);
            nezaratList.add(R.array.nezarat4);
            nezaratList.add(R.array.nezarat5);
            nezaratList.add(R.array.nezaratList);
            nezaratList.add(R.array.nezaratNum);
            nezaratName = "قانون نظارت بر رفتار قضات";
            nezaratFlag = addFlag(nezaratList, nezaratName);
            AddArray(nezaratList, nezaratFlag);

            // Flag 26. There is no T entry, so ejraghozatK sits at TextNumbers K; eight ids reach
            // List.
            ejraghozatList.add(R.array.ejraghozat0);
            ejraghozatList.add(R.array.ejraghozat1);
            ejraghozatList.add(R.array.ejraghozat2);
            ejraghozatList.add(R.array.ejraghozat3);
            ejraghozatList.add(R.array.ejraghozat4);
            ejraghozatList.add(R.array.ejraghozat5);
            ejraghozatList.add(R.array.ejraghozat6);
            ejraghozatList.add(R.array.ejraghozat7);
            ejraghozatList.add(R.array.ejraghozatList);
            ejraghozatList.add(R.array.ejraghozatNum);
            ejraghozatName = "آیین نامه اجرایی قانون نظارت بر رفتار قضات";
            ejraghozatFlag = addFlag(ejraghozatList, ejraghozatName);
            AddArray(ejraghozatList, ejraghozatFlag);

            // Flag 27. T and oghaf1, two ids for List.
            oghafList.add(R.array.oghafT);
            oghafList.add(R.array.oghaf1);
            oghafList.add(R.array.oghafList);
            oghafList.add(R.array.oghafNum);
            oghafName = "\u200cقانون اوقاف";
            oghafFlag = addFlag(oghafList, oghafName);
            AddArray(oghafList, oghafFlag);

            // Opens with parlemani0, without a T array, and holds 23 ids. The whole list, trailing
            // pair included, is kept in ArrayFlags at index 28 and in ListArray at index 0.
            parlemaniList.add(R.array.parlemani0);
            parlemaniList.add(R.array.parlemani1);
            parlemaniList.add(R.array.parlemani2);
            parlemaniList.add(R.array.parlemani3);
            parlemaniList.add(R.array.parlemani4);
            parlemaniList.add(R.array.parlemani5);
            parlemaniList.add(R.array.parlemani6);
            parlemaniList.add(R.array.parlemani7);
            parlemaniList.add(R.array.parlemani8);
            parlemaniList.add(R.array.parlemani9);
            parlemaniList.add(R.array.parlemani10);
            parlemaniList.add(R.array.parlemani11);
            parlemaniList.add(R.array.parlemani12);
            parlemaniList.add(R.array.parlemani13);
            parlemaniList.add(R.array.parlemani14);
            parlemaniList.add(R.array.parlemani15);
            parlemaniList.add(R.array.parlemani16);
            parlemaniList.add(R.array.parlemani17);
            parlemaniList.add(R.array.parlemani18);
            parlemaniList.add(R.array.parlemani19);
            parlemaniList.add(R.array.parlemani20);
            parlemaniList.add(R.array.parlemaniList);
            parlemaniList.add(R.array.parlemaniNum);
            // Flag 28. This is the first block with no AddArray call, so none of its arrays enter
            // List, Flags or TextNumbers. It can only be reached through ArrayFlags or the menu
            // tables.
            // There is no AddArray after this, so List moves straight from nezarat, ejraghozat and
            // oghaf to rahnamayi. Flag numbers still count parlemani.
            parlemaniName = "واژه نامه پارلمانی";
            // Assigned even though nothing is flattened, because ListOfFlags copies it for menu
            // index 0.
            parlemaniFlag = addFlag(parlemaniList, parlemaniName);

            // Flag 29. T and rahnamayi0, two ids for List.
            rahnamayiList.add(R.array.rahnamayiT);
            rahnamayiList.add(R.array.rahnamayi0);
            rahnamayiList.add(R.array.rahnamayiList);
            rahnamayiList.add(R.array.rahnamayiNum);
            rahnamayiName = "قانون رسیدگی به تخلفات رانندگی";
            rahnamayiFlag = addFlag(rahnamayiList, rahnamayiName);
            AddArray(rahnamayiList, rahnamayiFlag);

            // Flag 30. T and ravabetemos0 to ravabetemos24 give 26 ids for List.
            ravabetemosList.add(R.array.ravabetemosT);
            ravabetemosList.add(R.array.ravabetemos0);
            ravabetemosList.add(R.array.ravabetemos1);
            ravabetemosList.add(R.array.ravabetemos2);
            ravabetemosList.add(R.array.ravabetemos3);
            ravabetemosList.add(R.array.ravabetemos4);
            ravabetemosList.add(R.array.ravabetemos5);
            ravabetemosList.add(R.array.ravabetemos6);
            ravabetemosList.add(R.array.ravabetemos7);
            ravabetemosList.add(R.array.ravabetemos8);
            ravabetemosList.add(R.array.ravabetemos9);
            ravabetemosList.add(R.array.ravabetemos10);
            ravabetemosList.add(R.array.ravabetemos11);
            ravabetemosList.add(R.array.ravabetemos12);
            ravabetemosList.add(R.array.ravabetemos13);
            ravabetemosList.add(R.array.ravabetemos14);
            ravabetemosList.add(R.array.ravabetemos15);
            ravabetemosList.add(R.array.ravabetemos16);
            ravabetemosList.add(R.array.ravabetemos17);
            ravabetemosList.add(R.array.ravabetemos18);
            ravabetemosList.add(R.array.ravabetemos19);
            ravabetemosList.add(R.array.ravabetemos20);
            ravabetemosList.add(R.array.ravabetemos21);
            ravabetemosList.add(R.array.ravabetemos22);
            ravabetemosList.add(R.array.ravabetemos23);
            ravabetemosList.add(R.array.ravabetemos24);
            ravabetemosList.add(R.array.ravabetemosList);
            ravabetemosList.add(R.array.ravabetemosNum);
            ravabetemosName = "قانون روابط موجر و مستاجر";
            ravabetemosFlag = addFlag(ravabetemosList, ravabetemosName);
            AddArray(ravabetemosList, ravabetemosFlag);

            // Flag 31. T and rayane0 to rayane4 give six ids for List.
            rayaneList.add(R.array.rayaneT);
            rayaneList.add(R.array.rayane0);
            rayaneList.add(R.array.rayane1);
            rayaneList.add(R.array.rayane2);
            rayaneList.add(R.array.rayane3);
            rayaneList.add(R.array.rayane4);
            rayaneList.add(R.array.rayaneList);
            rayaneList.add(R.array.rayaneNum);
            rayaneName = "قانون جرائم رایانه ای";
            rayaneFlag = addFlag(rayaneList, rayaneName);
            AddArray(rayaneList, rayaneFlag);

            // Flag 32. T and sabt1 to sabt11 give twelve ids for List, with sabtK at TextNumbers
            // K.
            sabtList.add(R.array.sabtT);
            sabtList.add(R.array.sabt1);
            sabtList.add(R.array.sabt2);
            sabtList.add(R.array.sabt3);
            sabtList.add(R.array.sabt4);
            sabtList.add(R.array.sabt5);
            sabtList.add(R.array.sabt6);
            sabtList.add(R.array.sabt7);
            sabtList.add(R.array.sabt8);
            sabtList.add(R.array.sabt9);
            sabtList.add(R.array.sabt10);
            sabtList.add(R.array.sabt11);
            sabtList.add(R.array.sabtList);
            sabtList.add(R.array.sabtNum);
            sabtName = "قانون ثبت احوال";
            sabtFlag = addFlag(sabtList, sabtName);
            AddArray(sabtList, sabtFlag);

            // Flag 33. Same layout as sabt: T and sabtasnad1 to sabtasnad11, twelve ids for List.
            sabtasnadList.add(R.array.sabtasnadT);
            sabtasnadList.add(R.array.sabtasnad1);
            sabtasnadList.add(R.array.sabtasnad2);
            sabtasnadList.add(R.array.sabtasnad3);
            sabtasnadList.add(R.array.sabtasnad4);
            sabtasnadList.add(R.array.sabtasnad5);
            sabtasnadList.add(R.array.sabtasnad6);
            sabtasnadList.add(R.array.sabtasnad7);
            sabtasnadList.add(R.array.sabtasnad8);
            sabtasnadList.add(R.array.sabtasnad9);
            sabtasnadList.add(R.array.sabtasnad10);
            sabtasnadList.add(R.array.sabtasnad11);
            sabtasnadList.add(R.array.sabtasnadList);
            sabtasnadList.add(R.array.sabtasnadNum);
            sabtasnadName = "قانون ثبت اسناد و املاک";
            sabtasnadFlag = addFlag(sabtasnadList, sabtasnadName);
            AddArray(sabtasnadList, sabtasnadFlag);

            // Flag 34. T and sabteekhtera1 to sabteekhtera4 give five ids for List.
            sabteekhteraList.add(R.array.sabteekhteraT);
            sabteekhteraList.add(R.array.sabteekhtera1);
            sabteekhteraList.add(R.array.sabteekhtera2);
            sabteekhteraList.add(R.array.sabteekhtera3);
            sabteekhteraList.add(R.array.sabteekhtera4);
            sabteekhteraList.add(R.array.sabteekhteraList);
            sabteekhteraList.add(R.array.sabteekhteraNum);
            sabteekhteraName = " قانون ثبت اختراعات\u200c، طرحهای صنعتی\u200cو علائم تجاری";
            sabteekhteraFlag = addFlag(sabteekhteraList, sabteekhteraName);
            AddArray(sabteekhteraList, sabteekhteraFlag);

            // Flag 35. T and sejl0, two ids for List.
            sejlList.add(R.array.sejlT);
            sejlList.add(R.array.sejl0);
            sejlList.add(R.array.sejlList);
            sejlList.add(R.array.sejlNum);
            sejlName = "آیین\u200cنامه سجل قضایی";
            sejlFlag = addFlag(sejlList, sejlName);
            AddArray(sejlList, sejlFlag);

            // Flag 36. T and senfi1 to senfi9 give ten ids for List.
            senfiList.add(R.array.senfiT);
            senfiList.add(R.array.senfi1);
            senfiList.add(R.array.senfi2);
            senfiList.add(R.array.senfi3);
            senfiList.add(R.array.senfi4);
            senfiList.add(R.array.senfi5);
            senfiList.add(R.array.senfi6);
            senfiList.add(R.array.senfi7);
            senfiList.add(R.array.senfi8);
            senfiList.add(R.array.senfi9);
            senfiList.add(R.array.senfiList);
            senfiList.add(R.array.senfiNum);
            senfiName = " قانون نظام صنفی كشور";
            senfiFlag = addFlag(senfiList, senfiName);
            AddArray(senfiList, senfiFlag);

            // Flag 37. T and shahrdari1 to shahrdari9 give ten ids for List.
            shahrdariList.add(R.array.shahrdariT);
            shahrdariList.add(R.array.shahrdari1);
            shahrdariList.add(R.array.shahrdari2);
            shahrdariList.add(R.array.shahrdari3);
            shahrdariList.add(R.array.shahrdari4);
            shahrdariList.add(R.array.shahrdari5);
            shahrdariList.add(R.array.shahrdari6);
            shahrdariList.add(R.array.shahrdari7);
            shahrdariList.add(R.array.shahrdari8);
            shahrdariList.add(R.array.shahrdari9);
            shahrdariList.add(R.array.shahrdariList);
            shahrdariList.add(R.array.shahrdariNum);
            shahrdariName = "قانون شهرداری";
            shahrdariFlag = addFlag(shahrdariList, shahrdariName);
            AddArray(shahrdariList, shahrdariFlag);

            // Flag 38. T and shora0 to shora22 give 24 ids for List.
            shoraList.add(R.array.shoraT);
            shoraList.add(R.array.shora0);
            shoraList.add(R.array.shora1);
            shoraList.add(R.array.shora2);
            shoraList.add(R.array.shora3);
            shoraList.add(R.array.shora4);
            shoraList.add(R.array.shora5);
            shoraList.add(R.array.shora6);
            shoraList.add(R.array.shora7);
            shoraList.add(R.array.shora8);
            shoraList.add(R.array.shora9);
            shoraList.add(R.array.shora10);
            shoraList.add(R.array.shora11);
            shoraList.add(R.array.shora12);
            shoraList.add(R.array.shora13);
            shoraList.add(R.array.shora14);
            shoraList.add(R.array.shora15);
            shoraList.add(R.array.shora16);
            shoraList.add(R.array.shora17);
            shoraList.add(R.array.shora18);
            shoraList.add(R.array.shora19);
            shoraList.add(R.array.shora20);
            shoraList.add(R.array.shora21);
            shoraList.add(R.array.shora22);
            shoraList.add(R.array.shoraList);
            shoraList.add(R.array.shoraNum);
            shoraName = "قانون شوراهای حل اختلاف";
            shoraFlag = addFlag(shoraList, shoraName);
            AddArray(shoraList, shoraFlag);

            // Flag 39. T and sodoorcheck1 to sodoorcheck4 give five ids for List.
            sodoorcheckList.add(R.array.sodoorcheckT);
            sodoorcheckList.add(R.array.sodoorcheck1);
            sodoorcheckList.add(R.array.sodoorcheck2);
            sodoorcheckList.add(R.array.sodoorcheck3);
            sodoorcheckList.add(R.array.sodoorcheck4);
            sodoorcheckList.add(R.array.sodoorcheckList);
            sodoorcheckList.add(R.array.sodoorcheckNum);
            sodoorcheckName = "قانون صدور چک";
            sodoorcheckFlag = addFlag(sodoorcheckList, sodoorcheckName);
            AddArray(sodoorcheckList, sodoorcheckFlag);

            // Flag 40. T and tamallok1, two ids for List.
            tamallokList.add(R.array.tamallokT);
            tamallokList.add(R.array.tamallok1);
            tamallokList.add(R.array.tamallokList);
            tamallokList.add(R.array.tamallokNum);
            tamallokName = "قانون تملک آپارتمانها ";
            tamallokFlag = addFlag(tamallokList, tamallokName);
            AddArray(tamallokList, tamallokFlag);

            // Flag 41. T and tamin1 to tamin12 give thirteen ids for List.
            taminList.add(R.array.taminT);
            taminList.add(R.array.tamin1);
            taminList.add(R.array.tamin2);
            taminList.add(R.array.tamin3);
            taminList.add(R.array.tamin4);
            taminList.add(R.array.tamin5);
            taminList.add(R.array.tamin6);
            taminList.add(R.array.tamin7);
            taminList.add(R.array.tamin8);
            taminList.add(R.array.tamin9);
            taminList.add(R.array.tamin10);
            taminList.add(R.array.tamin11);
            taminList.add(R.array.tamin12);
            taminList.add(R.array.taminList);
            taminList.add(R.array.taminNum);
            taminName = "قانون تامین اجتماعی ";
            taminFlag = addFlag(taminList, taminName);
            AddArray(taminList, taminFlag);

            // Flag 42. T and tazirat1 to tazirat7 give eight ids for List.
            taziratList.add(R.array.taziratT);
            taziratList.add(R.array.tazirat1);
            taziratList.add(R.array.tazirat2);
            taziratList.add(R.array.tazirat3);
            taziratList.add(R.array.tazirat4);
            taziratList.add(R.array.tazirat5);
            taziratList.add(R.array.tazirat6);
            taziratList.add(R.array.tazirat7);
            taziratList.add(R.array.taziratList);
            taziratList.add(R.array.taziratNum);
            taziratName = "قانون تعزیرات حکومتی";
            taziratFlag = addFlag(taziratList, taziratName);
            AddArray(taziratList, taziratFlag);

            // Flag 43. T and tejarat0 to tejarat61 give 63 ids for List.
            tejaratList.add(R.array.tejaratT);
            tejaratList.add(R.array.tejarat0);
            tejaratList.add(R.array.tejarat1);
            tejaratList.add(R.array.tejarat2);
            tejaratList.add(R.array.tejarat3);
            tejaratList.add(R.array.tejarat4);
            tejaratList.add(R.array.tejarat5);
            tejaratList.add(R.array.tejarat6);
            tejaratList.add(R.array.tejarat7);
            tejaratList.add(R.array.tejarat8);
            tejaratList.add(R.array.tejarat9);
            tejaratList.add(R.array.tejarat10);
            tejaratList.add(R.array.tejarat11);
            tejaratList.add(R.array.tejarat12);
            tejaratList.add(R.array.tejarat13);
            tejaratList.add(R.array.tejarat14);
            tejaratList.add(R.array.tejarat15);
            tejaratList.add(R.array.tejarat16);
            tejaratList.add(R.array.tejarat17);
            tejaratList.add(R.array.tejarat18);
            tejaratList.add(R.array.tejarat19);
            tejaratList.add(R.array.tejarat20);
            tejaratList.add(R.array.tejarat21);
            tejaratList.add(R.array.tejarat22);
            tejaratList.add(R.array.tejarat23);
            tejaratList.add(R.array.tejarat24);
            tejaratList.add(R.array.tejarat25);
            tejaratList.add(R.array.tejarat26);
            tejaratList.add(R.array.tejarat27);
            tejaratList.add(R.array.tejarat28);
            tejaratList.add(R.array.tejarat29);
            tejaratList.add(R.array.tejarat30);
            tejaratList.add(R.array.tejarat31);
            tejaratList.add(R.array.tejarat32);
            tejaratList.add(R.array.tejarat33);
            tejaratList.add(R.array.tejarat34);
            tejaratList.add(R.array.tejarat35);
            tejaratList.add(R.array.tejarat36);
            tejaratList.add(R.array.tejarat37);
            tejaratList.add(R.array.tejarat38);
            tejaratList.add(R.array.tejarat39);
            tejaratList.add(R.array.tejarat40);
            tejaratList.add(R.array.tejarat41);
            tejaratList.add(R.array.tejarat42);
            tejaratList.add(R.array.tejarat43);
            tejaratList.add(R.array.tejarat44);
            tejaratList.add(R.array.tejarat45);
            tejaratList.add(R.array.tejarat46);
            tejaratList.add(R.array.tejarat47);
            tejaratList.add(R.array.tejarat48);
            tejaratList.add(R.array.tejarat49);
            tejaratList.add(R.array.tejarat50);
            tejaratList.add(R.array.tejarat51);
            tejaratList.add(R.array.tejarat52);
            tejaratList.add(R.array.tejarat53);
            tejaratList.add(R.array.tejarat54);
            tejaratList.add(R.array.tejarat55);
            tejaratList.add(R.array.tejarat56);
            tejaratList.add(R.array.tejarat57);
            tejaratList.add(R.array.tejarat58);
            tejaratList.add(R.array.tejarat59);
            tejaratList.add(R.array.tejarat60);
            tejaratList.add(R.array.tejarat61);
            tejaratList.add(R.array.tejaratList);
            tejaratList.add(R.array.tejaratNum);
            tejaratName = "قانون تجارت";
            tejaratFlag = addFlag(tejaratList, tejaratName);
            AddArray(tejaratList, tejaratFlag);

            // Flag 44. Like parlemani, this block stops after addFlag, so none of its 73 ids go to
            // List. The next three blocks, boodje (45), rahnama (46) and darbare (47), do the
            // same. As a result, List runs from tejarat's ids straight on to vekalat's, while the
            // flag values in Flags jump from 43 to 48.
            termoghavList.add(R.array.termoghav0);
            termoghavList.add(R.array.termoghav1);
            termoghavList.add(R.array.termoghav2);
            termoghavList.add(R.array.termoghav3);
            termoghavList.add(R.array.termoghav4);
            termoghavList.add(R.array.termoghav5);
            termoghavList.add(R.array.termoghav6);
            termoghavList.add(R.array.termoghav7);
            termoghavList.add(R.array.termoghav8);
            termoghavList.add(R.array.termoghav9);
            termoghavList.add(R.array.termoghav10);
            termoghavList.add(R.array.termoghav11);
            termoghavList.add(R.array.termoghav12);
            termoghavList.add(R.array.termoghav13);
            termoghavList.add(R.array.termoghav14);
            termoghavList.add(R.array.termoghav15);
            termoghavList.add(R.array.termoghav16);
            termoghavList.add(R.array.termoghav17);
            termoghavList.add(R.array.termoghav18);
            termoghavList.add(R.array.termoghav19);
            termoghavList.add(R.array.termoghav20);
            termoghavList.add(R.array.termoghav21);
            termoghavList.add(R.array.termoghav22);
            termoghavList.add(R.array.termoghav23);
            termoghavList.add(R.array.termoghav24);
            termoghavList.add(R.array.termoghav25);
            termoghavList.add(R.array.termoghav26);
            termoghavList.add(R.array.termoghav27);
            termoghavList.add(R.array.termoghav28);
            termoghavList.add(R.array.termoghav29);
            termoghavList.add(R.array.termoghav30);
            termoghavList.add(R.array.termoghav31);
            termoghavList.add(R.array.termoghav32);
            termoghavList.add(R.array.termoghav33);
            termoghavList.add(R.array.termoghav34);
            termoghavList.add(R.array.termoghav35);
            termoghavList.add(R.array.termoghav36);
            termoghavList.add(R.array.termoghav37);
            termoghavList.add(R.array.termoghav38);
            termoghavList.add(R.array.termoghav39);
            termoghavList.add(R.array.termoghav40);
            termoghavList.add(R.array.termoghav41);
            termoghavList.add(R.array.termoghav42);
            termoghavList.add(R.array.termoghav43);
            termoghavList.add(R.array.termoghav44);
            termoghavList.add(R.array.termoghav45);
            termoghavList.add(R.array.termoghav46);
            termoghavList.add(R.array.termoghav47);
            termoghavList.add(R.array.termoghav48);
            termoghavList.add(R.array.termoghav49);
            termoghavList.add(R.array.termoghav50);
            termoghavList.add(R.array.termoghav51);
            termoghavList.add(R.array.termoghav52);
            termoghavList.add(R.array.termoghav53);
            termoghavList.add(R.array.termoghav54);
            termoghavList.add(R.array.termoghav55);
            termoghavList.add(R.array.termoghav56);
            termoghavList.add(R.array.termoghav57);
            termoghavList.add(R.array.termoghav58);
            termoghavList.add(R.array.termoghav59);
            termoghavList.add(R.array.termoghav60);
            termoghavList.add(R.array.termoghav61);
            termoghavList.add(R.array.termoghav62);
            termoghavList.add(R.array.termoghav63);
            termoghavList.add(R.array.termoghav64);
            termoghavList.add(R.array.termoghav65);
            termoghavList.add(R.array.termoghav66);
            termoghavList.add(R.array.termoghav67);
            termoghavList.add(R.array.termoghav68);
            termoghavList.add(R.array.termoghav69);
            termoghavList.add(R.array.termoghav70);
            termoghavList.add(R.array.termoghavList);
            termoghavList.add(R.array.termoghavNum);
            termoghavName = "ترمینولوژی قوانین و مقررات";
            // Kept in a field because ListOfFlags copies it for menu index 2.
            termoghavFlag = addFlag(termoghavList, termoghavName);

            // Flag 45. Thirty-six ids with no T entry and no AddArray; the list is reachable
            // through ArrayFlags and through menu index 1.
            boodjeList.add(R.array.boodje0);
            boodjeList.add(R.array.boodje1);
            boodjeList.add(R.array.boodje2);
            boodjeList.add(R.array.boodje3);
            boodjeList.add(R.array.boodje4);
            boodjeList.add(R.array.boodje5);
            boodjeList.add(R.array.boodje6);
            boodjeList.add(R.array.boodje7);
            boodjeList.add(R.array.boodje8);
            boodjeList.add(R.array.boodje9);
            boodjeList.add(R.array.boodje10);
            boodjeList.add(R.array.boodje11);
            boodjeList.add(R.array.boodje12);
            boodjeList.add(R.array.boodje13);
            boodjeList.add(R.array.boodje14);
            boodjeList.add(R.array.boodje15);
            boodjeList.add(R.array.boodje16);
            boodjeList.add(R.array.boodje17);
            boodjeList.add(R.array.boodje18);
            boodjeList.add(R.array.boodje19);
            boodjeList.add(R.array.boodje20);
            boodjeList.add(R.array.boodje21);
            boodjeList.add(R.array.boodje22);
            boodjeList.add(R.array.boodje23);
            boodjeList.add(R.array.boodje24);
            boodjeList.add(R.array.boodje25);
            boodjeList.add(R.array.boodje26);
            boodjeList.add(R.array.boodje27);
            boodjeList.add(R.array.boodje28);
            boodjeList.add(R.array.boodje29);
            boodjeList.add(R.array.boodje30);
            boodjeList.add(R.array.boodje31);
            boodjeList.add(R.array.boodje32);
            boodjeList.add(R.array.boodje33);
            boodjeList.add(R.array.boodjeList);
            boodjeList.add(R.array.boodjeNum);
            boodjeName = "واژه نامه بودجه و اعتبارات";
            boodjeFlag = addFlag(boodjeList, boodjeName);

            // Flag 46. Opens with rahnamaB instead of a T array. With no AddArray call and no
            // ListArray entry, among the tables built here it appears only in ArrayFlags and
            // StringFlags, so readers have to fetch it by rahnamaFlag.
            rahnamaList.add(R.array.rahnamaB);
            rahnamaList.add(R.array.rahnama0);
            rahnamaList.add(R.array.rahnama1);
            rahnamaList.add(R.array.rahnama2);
            rahnamaList.add(R.array.rahnama3);
            rahnamaList.add(R.array.rahnama4);
            rahnamaList.add(R.array.rahnama5);
            rahnamaList.add(R.array.rahnama6);
            rahnamaList.add(R.array.rahnama7);
            rahnamaList.add(R.array.rahnama8);
            rahnamaList.add(R.array.rahnama9);
            rahnamaList.add(R.array.rahnamaList);
            rahnamaList.add(R.array.rahnamaNum);
            rahnamaName = "راهنما";
            rahnamaFlag = addFlag(rahnamaList, rahnamaName);

            darbareList.add(R.array.darbare0);
            // listUpdate takes position 1, which moves darbare1 and darbare2 to positions 2 and 3
            // of this list.
            darbareList.add(R.array.listUpdate);
            darbareList.add(R.array.darbare1);
            darbareList.add(R.array.darbare2);
            darbareList.add(R.array.darbareList);
            darbareList.add(R.array.darbareNum);
            darbareName = "در رابطه با نرم افزار و منابع";
            // Flag 47. Like rahnama, it gets neither an AddArray call nor a menu entry, so
            // rahnamaFlag and darbareFlag are the only handles into these two lists.
            darbareFlag = addFlag(darbareList, darbareName);

            // Flag 48. T and vekalat1 to vekalat5 give six ids for List, placed directly after
            // tejarat's.
            vekalatList.add(R.array.vekalatT);
            vekalatList.add(R.array.vekalat1);
            vekalatList.add(R.array.vekalat2);
            vekalatList.add(R.array.vekalat3);
            vekalatList.add(R.array.vekalat4);
            vekalatList.add(R.array.vekalat5);
            vekalatList.add(R.array.vekalatList);
            vekalatList.add(R.array.vekalatNum);
            vekalatName = "قانون وکالت ";
            vekalatFlag = addFlag(vekalatList, vekalatName);
            AddArray(vekalatList, vekalatFlag);

            // Flag 49. Opens with masoolyatemadani0, without a T array, and gives two ids for
            // List.
            masoolyatemadaniList.add(R.array.masoolyatemadani0);
            masoolyatemadaniList.add(R.array.masoolyatemadani1);
            masoolyatemadaniList.add(R.array.masoolyatemadaniList);
            masoolyatemadaniList.add(R.array.masoolyatemadaniNum);
            masoolyatemadaniName = "\u200cقانون مسئوليت مدنی";
            masoolyatemadaniFlag = addFlag(masoolyatemadaniList, masoolyatemadaniName);
            AddArray(masoolyatemadaniList, masoolyatemadaniFlag);

            // Flag 50. There is no T entry, so tejarateelectronikK sits at TextNumbers K; sixteen
            // ids reach List.
            tejarateelectronikList.add(R.array.tejarateelectronik0);
            tejarateelectronikList.add(R.array.tejarateelectronik1);
            tejarateelectronikList.add(R.array.tejarateelectronik2);
            tejarateelectronikList.add(R.array.tejarateelectronik3);
            tejarateelectronikList.add(R.array.tejarateelectronik4);
            tejarateelectronikList.add(R.array.tejarateelectronik5);
            tejarateelectronikList.add(R.array.tejarateelectronik6);
            tejarateelectronikList.add(R.array.tejarateelectronik7);
            tejarateelectronikList.add(R.array.tejarateelectronik8);
            tejarateelectronikList.add(R.array.tejarateelectronik9);
            tejarateelectronikList.add(R.array.tejarateelectronik10);
            tejarateelectronikList.add(R.array.tejarateelectronik11);
            tejarateelectronikList.add(R.array.tejarateelectronik12);
            tejarateelectronikList.add(R.array.tejarateelectronik13);
            tejarateelectronikList.add(R.array.tejarateelectronik14);
            tejarateelectronikList.add(R.array.tejarateelectronik15);
            tejarateelectronikList.add(R.array.tejarateelectronikList);
            tejarateelectronikList.add(R.array.tejarateelectronikNum);
            tejarateelectronikName = "قانون تجارت الکترونيکي";
            tejarateelectronikFlag = addFlag(tejarateelectronikList, tejarateelectronikName);
            AddArray(tejarateelectronikList, tejarateelectronikFlag);

            // Flag 51. T and asar0 to asar4 give six ids for List.
            asarList.add(R.array.asarT);
            asarList.add(R.array.asar0);
            asarList.add(R.array.asar1);
            asarList.add(R.array.asar2);
            asarList.add(R.array.asar3);
            asarList.add(R.array.asar4);
            asarList.add(R.array.asarList);
            asarList.add(R.array.asarNum);
            asarName = "قانون اعسار";
            asarFlag = addFlag(asarList, asarName);
            AddArray(asarList, asarFlag);

            // Flag 52. No T entry; divaneedalat0 to divaneedalat10 give eleven ids for List.
            divaneedalatList.add(R.array.divaneedalat0);
            divaneedalatList.add(R.array.divaneedalat1);
            divaneedalatList.add(R.array.divaneedalat2);
            divaneedalatList.add(R.array.divaneedalat3);
            divaneedalatList.add(R.array.divaneedalat4);
            divaneedalatList.add(R.array.divaneedalat5);
            divaneedalatList.add(R.array.divaneedalat6);
            divaneedalatList.add(R.array.divaneedalat7);
            divaneedalatList.add(R.array.divaneedalat8);
            divaneedalatList.add(R.array.divaneedalat9);
            divaneedalatList.add(R.array.divaneedalat10);
            divaneedalatList.add(R.array.divaneedalatList);
            divaneedalatList.add(R.array.divaneedalatNum);
            divaneedalatName = "قانون تشکیلات و آیین دادرسی دیوان عدالت اداری";
            divaneedalatFlag = addFlag(divaneedalatList, divaneedalatName);
            AddArray(divaneedalatList, divaneedalatFlag);

            // Flag 53. No T entry; taavon0 to taavon16 give seventeen ids for List.
            taavonList.add(R.array.taavon0);
            taavonList.add(R.array.taavon1);
            taavonList.add(R.array.taavon2);
            taavonList.add(R.array.taavon3);
            taavonList.add(R.array.taavon4);
            taavonList.add(R.array.taavon5);
            taavonList.add(R.array.taavon6);
            taavonList.add(R.array.taavon7);
            taavonList.add(R.array.taavon8);
            taavonList.add(R.array.taavon9);
            taavonList.add(R.array.taavon10);
            taavonList.add(R.array.taavon11);
            taavonList.add(R.array.taavon12);
            taavonList.add(R.array.taavon13);
            taavonList.add(R.array.taavon14);
            taavonList.add(R.array.taavon15);
            taavonList.add(R.array.taavon16);
            taavonList.add(R.array.taavonList);
            taavonList.add(R.array.taavonNum);
            taavonName = "قانون بخش تعاونی اقتصاد ";
            taavonFlag = addFlag(taavonList, taavonName);
            AddArray(taavonList, taavonFlag);

            // Flag 54. No T entry; panjom0 to panjom45 give 46 ids for List.
            panjomList.add(R.array.panjom0);
            panjomList.add(R.array.panjom1);
            panjomList.add(R.array.panjom2);
            panjomList.add(R.array.panjom3);
            panjomList.add(R.array.panjom4);
            panjomList.add(R.array.panjom5);
            panjomList.add(R.array.panjom6);
            panjomList.add(R.array.panjom7);
            panjomList.add(R.array.panjom8);
            panjomList.add(R.array.panjom9);
            panjomList.add(R.array.panjom10);
            panjomList.add(R.array.panjom11);
            panjomList.add(R.array.panjom12);
            panjomList.add(R.array.panjom13);
            panjomList.add(R.array.panjom14);
            panjomList.add(R.array.panjom15);
            panjomList.add(R.array.panjom16);
            panjomList.add(R.array.panjom17);
            panjomList.add(R.array.panjom18);
            panjomList.add(R.array.panjom19);
            panjomList.add(R.array.panjom20);
            panjomList.add(R.array.panjom21);
            panjomList.add(R.array.panjom22);
            panjomList.add(R.array.panjom23);
            panjomList.add(R.array.panjom24);
            panjomList.add(R.array.panjom25);
            panjomList.add(R.array.panjom26);
            panjomList.add(R.array.panjom27);
            panjomList.add(R.array.panjom28);
            panjomList.add(R.array.panjom29);
            panjomList.add(R.array.panjom30);
            panjomList.add(R.array.panjom31);
            panjomList.add(R.array.panjom32);
            panjomList.add(R.array.panjom33);
            panjomList.add(R.array.panjom34);
            panjomList.add(R.array.panjom35);
            panjomList.add(R.array.panjom36);
            panjomList.add(R.array.panjom37);
            panjomList.add(R.array.panjom38);
            panjomList.add(R.array.panjom39);
            panjomList.add(R.array.panjom40);
            panjomList.add(R.array.panjom41);
            panjomList.add(R.array.panjom42);
            panjomList.add(R.array.panjom43);
            panjomList.add(R.array.panjom44);
            panjomList.add(R.array.panjom45);
            panjomList.add(R.array.panjomList);
            panjomList.add(R.array.panjomNum);
            panjomName = "قانون برنامه پنجم توسعه";
            panjomFlag = addFlag(panjomList, panjomName);
            AddArray(panjomList, panjomFlag);

            // Flag 55. No T entry; modiryatekhadamat0 to modiryatekhadamat14 give fifteen ids for
            // List.
            modiryatekhadamatList.add(R.array.modiryatekhadamat0);
            modiryatekhadamatList.add(R.array.modiryatekhadamat1);
            modiryatekhadamatList.add(R.array.modiryatekhadamat2);
            modiryatekhadamatList.add(R.array.modiryatekhadamat3);
            modiryatekhadamatList.add(R.array.modiryatekhadamat4);
            modiryatekhadamatList.add(R.array.modiryatekhadamat5);
            modiryatekhadamatList.add(R.array.modiryatekhadamat6);
            modiryatekhadamatList.add(R.array.modiryatekhadamat7);
            modiryatekhadamatList.add(R.array.modiryatekhadamat8);
            modiryatekhadamatList.add(R.array.modiryatekhadamat9);
            modiryatekhadamatList.add(R.array.modiryatekhadamat10);
            modiryatekhadamatList.add(R.array.modiryatekhadamat11);
            modiryatekhadamatList.add(R.array.modiryatekhadamat12);
            modiryatekhadamatList.add(R.array.modiryatekhadamat13);
            modiryatekhadamatList.add(R.array.modiryatekhadamat14);
            modiryatekhadamatList.add(R.array.modiryatekhadamatList);
            modiryatekhadamatList.add(R.array.modiryatekhadamatNum);
            modiryatekhadamatName = "قانون مدیریت خدمات کشوری";
            modiryatekhadamatFlag = addFlag(modiryatekhadamatList, modiryatekhadamatName);
            AddArray(modiryatekhadamatList, modiryatekhadamatFlag);

            // Flag 56. bimebikari0 to bimebikari2 give three ids for List.
            bimebikariList.add(R.array.bimebikari0);
            bimebikariList.add(R.array.bimebikari1);
            bimebikariList.add(R.array.bimebikari2);
            bimebikariList.add(R.array.bimebikariList);
            bimebikariList.add(R.array.bimebikariNum);
            bimebikariName = "قانون بیمه بیکاری";
            bimebikariFlag = addFlag(bimebikariList, bimebikariName);
            AddArray(bimebikariList, bimebikariFlag);

            // Flag 57. bime0 to bime3 give four ids for List.
            bimeList.add(R.array.bime0);
            bimeList.add(R.array.bime1);
            bimeList.add(R.array.bime2);
            bimeList.add(R.array.bime3);
            bimeList.add(R.array.bimeList);
            bimeList.add(R.array.bimeNum);
            bimeName = "قانون بیمه";
            bimeFlag = addFlag(bimeList, bimeName);
            AddArray(bimeList, bimeFlag);

            // Flag 58. tasisbime0 to tasisbime18 give nineteen ids for List.
            tasisbimeList.add(R.array.tasisbime0);
            tasisbimeList.add(R.array.tasisbime1);
            tasisbimeList.add(R.array.tasisbime2);
            tasisbimeList.add(R.array.tasisbime3);
            tasisbimeList.add(R.array.tasisbime4);
            tasisbimeList.add(R.array.tasisbime5);
            tasisbimeList.add(R.array.tasisbime6);
            tasisbimeList.add(R.array.tasisbime7);
            tasisbimeList.add(R.array.tasisbime8);
            tasisbimeList.add(R.array.tasisbime9);
            tasisbimeList.add(R.array.tasisbime10);
            tasisbimeList.add(R.array.tasisbime11);
            tasisbimeList.add(R.array.tasisbime12);
            tasisbimeList.add(R.array.tasisbime13);
            tasisbimeList.add(R.array.tasisbime14);
            tasisbimeList.add(R.array.tasisbime15);
            tasisbimeList.add(R.array.tasisbime16);
            tasisbimeList.add(R.array.tasisbime17);
            tasisbimeList.add(R.array.tasisbime18);
            tasisbimeList.add(R.array.tasisbimeList);
            tasisbimeList.add(R.array.tasisbimeNum);
            tasisbimeName = "قانون تاسیس بیمه و بیمه گری";
            tasisbimeFlag = addFlag(tasisbimeList, tasisbimeName);
            AddArray(tasisbimeList, tasisbimeFlag);

            // Flag 59. bimegheyre0 and bimegheyre1, two ids for List.
            bimegheyreList.add(R.array.bimegheyre0);
            bimegheyreList.add(R.array.bimegheyre1);
            bimegheyreList.add(R.array.bimegheyreList);
            bimegheyreList.add(R.array.bimegheyreNum);
            bimegheyreName = "قانون تاسیس موسسات بیمه غیر دولتی";
            bimegheyreFlag = addFlag(bimegheyreList, bimegheyreName);
            AddArray(bimegheyreList, bimegheyreFlag);

            // Flag 60. sales0 and sales1, two ids for List.
            salesList.add(R.array.sales0);
            salesList.add(R.array.sales1);
            salesList.add(R.array.salesList);
            salesList.add(R.array.salesNum);
            salesName = "قانون بیمه شخص ثالث";
            salesFlag = addFlag(salesList, salesName);
            AddArray(salesList, salesFlag);

            // Flag 61. This is the last addFlag call, so ArrayFlags and StringFlags end with 62
            // entries. Its seventeen ids close the flattened part of List.
            TashkilList.add(R.array.Tashkil0);
            TashkilList.add(R.array.Tashkil1);
            TashkilList.add(R.array.Tashkil2);
            TashkilList.add(R.array.Tashkil3);
            TashkilList.add(R.array.Tashkil4);
            TashkilList.add(R.array.Tashkil5);
            TashkilList.add(R.array.Tashkil6);
            TashkilList.add(R.array.Tashkil7);
            TashkilList.add(R.array.Tashkil8);
            TashkilList.add(R.array.Tashkil9);
            TashkilList.add(R.array.Tashkil10);
            TashkilList.add(R.array.Tashkil11);
            TashkilList.add(R.array.Tashkil12);
            TashkilList.add(R.array.Tashkil13);
            TashkilList.add(R.array.Tashkil14);
            TashkilList.add(R.array.Tashkil15);
            TashkilList.add(R.array.Tashkil16);
            TashkilList.add(R.array.TashkilList);
            TashkilList.add(R.array.TashkilNum);
            TashkilName = "قانون تشکیل دادگاههای عمومی و انقلاب";
            TashkilFlag = addFlag(TashkilList, TashkilName);
            AddArray(TashkilList, TashkilFlag);

            // Two zeros appended after the last AddArray call. Flags and TextNumbers get nothing
            // here, so List's final two positions have no owning text or index, and reading Flags
            // or TextNumbers at those positions throws IndexOutOfBoundsException.
            List.add(0);
            List.add(0);
            // The menu order starts here and is unrelated to flag order: menu index 0 is parlemani
            // (flag 28), 1 is boodje (45), 2 is termoghav (44) and 3 is asasi (0). Sixty texts are
            // added. rahnama and darbare are left out, so ListArray ends two entries shorter than
            // ArrayFlags.
            ListArray.add(parlemaniList);
            // The Name field was assigned in the block above, so ListString receives the final
            // title, as addFlag did.
            ListString.add(parlemaniName);
            ListOfFlags.add(parlemaniFlag);
            ListArray.add(boodjeList);
            ListString.add(boodjeName);
            ListOfFlags.add(boodjeFlag);
            ListArray.add(termoghavList);
            ListString.add(termoghavName);
            ListOfFlags.add(termoghavFlag);
            ListArray.add(asasiList);
            ListString.add(asasiName);
            ListOfFlags.add(asasiFlag);
            ListArray.add(panjomList);
            ListString.add(panjomName);
            ListOfFlags.add(panjomFlag);
            // Menu index 5, flag 16. The list added is the same object held at ArrayFlags[16], so
            // any later change to it shows in both tables.
            ListArray.add(madaniList);
            ListString.add(madaniName);
            ListOfFlags.add(madaniFlag);
            ListArray.add(ejramadaniList);
            ListString.add(ejramadaniName);
            ListOfFlags.add(ejramadaniFlag);
            ListArray.add(dadresimadaniList);
            ListString.add(dadresimadaniName);
            ListOfFlags.add(dadresimadaniFlag);
            ListArray.add(masoolyatemadaniList);
            ListString.add(masoolyatemadaniName);
            ListOfFlags.add(masoolyatemadaniFlag);
            ListArray.add(shahrdariList);
            ListString.add(shahrdariName);
            ListOfFlags.add(shahrdariFlag);
            ListArray.add(karList);
            ListString.add(karName);
            ListOfFlags.add(karFlag);
            ListArray.add(taminList);
            ListString.add(taminName);
            ListOfFlags.add(taminFlag);
            ListArray.add(ravabetemosList);
            ListString.add(ravabetemosName);
            ListOfFlags.add(ravabetemosFlag);
            ListArray.add(khanevadeList);
            ListString.add(khanevadeName);
            ListOfFlags.add(khanevadeFlag);
            ListArray.add(vekalatList);
            ListString.add(vekalatName);
            ListOfFlags.add(vekalatFlag);
            ListArray.add(matboList);
            ListString.add(matboName);
            ListOfFlags.add(matboFlag);
            ListArray.add(ezdevajList);
            ListString.add(ezdevajName);
            ListOfFlags.add(ezdevajFlag);
            ListArray.add(tamallokList);
            ListString.add(tamallokName);
            ListOfFlags.add(tamallokFlag);
            ListArray.add(malolinList);
            ListString.add(malolinName);
            ListOfFlags.add(malolinFlag);
            ListArray.add(hesbiList);
            ListString.add(hesbiName);
            ListOfFlags.add(hesbiFlag);
            ListArray.add(masrafList);
            ListString.add(masrafName);
            ListOfFlags.add(masrafFlag);
            ListArray.add(madanList);
            ListString.add(madanName);
            ListOfFlags.add(madanFlag);
            ListArray.add(oghafList);
            ListString.add(oghafName);
            ListOfFlags.add(oghafFlag);
            ListArray.add(senfiList);
            ListString.add(senfiName);
            ListOfFlags.add(senfiFlag);
            ListArray.add(hemaList);
            ListString.add(hemaName);
            ListOfFlags.add(hemaFlag);
            ListArray.add(shoraList);
            ListString.add(shoraName);
            ListOfFlags.add(shoraFlag);
            ListArray.add(nezaratList);
            ListString.add(nezaratName);
            ListOfFlags.add(nezaratFlag);
            ListArray.add(ejraghozatList);
            ListString.add(ejraghozatName);
            ListOfFlags.add(ejraghozatFlag);
            ListArray.add(asarList);
            ListString.add(asarName);
            ListOfFlags.add(asarFlag);
            ListArray.add(divaneedalatList);
            ListString.add(divaneedalatName);
            ListOfFlags.add(divaneedalatFlag);
            ListArray.add(taavonList);
            ListString.add(taavonName);
            ListOfFlags.add(taavonFlag);
            ListArray.add(modiryatekhadamatList);
            ListString.add(modiryatekhadamatName);
            ListOfFlags.add(modiryatekhadamatFlag);
            ListArray.add(TashkilList);
            ListString.add(TashkilName);
            ListOfFlags.add(TashkilFlag);
            // Menu indices 33 and 34 hold mojazat and mojazatghad, which carry the same title;
            // ListOfFlags values 22 and 23 tell them apart.
            ListArray.add(mojazatList);
            ListString.add(mojazatName);
            ListOfFlags.add(mojazatFlag);
            ListArray.add(mojazatghadList);
            ListString.add(mojazatghadName);
            ListOfFlags.add(mojazatghadFlag);
            ListArray.add(dadresikeyfariList);
            ListString.add(dadresikeyfariName);
            ListOfFlags.add(dadresikeyfariFlag);
            ListArray.add(layeheayinkeyList);
            ListString.add(layeheayinkeyName);
            ListOfFlags.add(layeheayinkeyFlag);
            ListArray.add(taziratList);
            ListString.add(taziratName);
            ListOfFlags.add(taziratFlag);
            ListArray.add(mojazatmosallahList);
            ListString.add(mojazatmosallahName);
            ListOfFlags.add(mojazatmosallahFlag);
            ListArray.add(dadrsiniroList);
            ListString.add(dadrsiniroName);
            ListOfFlags.add(dadrsiniroFlag);
            ListArray.add(rayaneList);
            ListString.add(rayaneName);
            ListOfFlags.add(rayaneFlag);
            ListArray.add(ejramaliList);
            ListString.add(ejramaliName);
            ListOfFlags.add(ejramaliFlag);
            // rahnamayi, flag 29, sits at menu index 42 between ejramali and sejl, so a menu
            // position says nothing about where a text's ids lie in List.
            ListArray.add(rahnamayiList);
            ListString.add(rahnamayiName);
            ListOfFlags.add(rahnamayiFlag);
            ListArray.add(sejlList);
            ListString.add(sejlName);
            ListOfFlags.add(sejlFlag);
            ListArray.add(sabtList);
            ListString.add(sabtName);
            ListOfFlags.add(sabtFlag);
            ListArray.add(sabtasnadList);
            ListString.add(sabtasnadName);
            ListOfFlags.add(sabtasnadFlag);
            ListArray.add(ejrasabtList);
            ListString.add(ejrasabtName);
            ListOfFlags.add(ejrasabtFlag);
            ListArray.add(sabteekhteraList);
            ListString.add(sabteekhteraName);
            ListOfFlags.add(sabteekhteraFlag);
            ListArray.add(tejaratList);
            ListString.add(tejaratName);
            ListOfFlags.add(tejaratFlag);
            ListArray.add(tejarateelectronikList);
            ListString.add(tejarateelectronikName);
            ListOfFlags.add(tejarateelectronikFlag);
            ListArray.add(malyatmosList);
            ListString.add(malyatmosName);
            ListOfFlags.add(malyatmosFlag);
            ListArray.add(arzeshList);
            ListString.add(arzeshName);
            ListOfFlags.add(arzeshFlag);
            ListArray.add(gomrokList);
            ListString.add(gomrokName);
            ListOfFlags.add(gomrokFlag);
            ListArray.add(sodoorcheckList);
            ListString.add(sodoorcheckName);
            ListOfFlags.add(sodoorcheckFlag);
            ListArray.add(monagheseList);
            ListString.add(monagheseName);
            ListOfFlags.add(monagheseFlag);
            ListArray.add(bimeList);
            ListString.add(bimeName);
            ListOfFlags.add(bimeFlag);
            ListArray.add(bimebikariList);
            ListString.add(bimebikariName);
            ListOfFlags.add(bimebikariFlag);
            ListArray.add(tasisbimeList);
            ListString.add(tasisbimeName);
            ListOfFlags.add(tasisbimeFlag);
            ListArray.add(bimegheyreList);
            ListString.add(bimegheyreName);
            ListOfFlags.add(bimegheyreFlag);
            // Last menu entry, index 59, flag 60. Tashkil, the last registered text, sits earlier
            // at menu index 32.
            ListArray.add(salesList);
            ListString.add(salesName);
            ListOfFlags.add(salesFlag);

            // Set only after every table is complete; from here on notLoaded() returns false.
            isLoaded = true;
        }
    }

    /**
     * Answers from isLoaded, so it is true before SetData runs and while it is still filling, and
     * false afterwards. A second SetData call does nothing and leaves it false.
     */
    public static boolean notLoaded(){
        return !isLoaded;
    }

    /**
     * Appends one text to the flat tables. Each id goes to List, inFlag goes to Flags and the id's
     * own position goes to TextNumbers, so the three grow by the same count on every call. Worked
     * example: khanevadeList has ten ids, so the loop runs for i from 0 to 7 and adds eight
     * positions, all flagged 13. A list with fewer than three ids adds nothing, because size()-2
     * is then zero or negative and the loop body never runs.
     */
    private static void AddArray(ArrayList<Integer> list,int inFlag){
        // the last two entries of each list are its index array and number array
        for (int i=0;i<list.size()-2;i++) {
            Database.List.add(list.get(i));
            Database.Flags.add(inFlag);
            // Stores i, not the List position, so the value restarts at 0 for each text and only
            // locates an id together with the Flags entry at the same index.
            Database.TextNumbers.add(i);
        }
    }

    /**
     * Registers a text by appending its list and title at the same index of ArrayFlags and
     * StringFlags, then returns that index as the text's flag. Duplicates are not checked, so
     * registering the same list twice would give it two flags. Example: the first call, for asasi,
     * returns 0, and the twenty-ninth, for parlemani, returns 28.
     */
    private static int addFlag(ArrayList<Integer> list, String name){
        Database.ArrayFlags.add(list);
        Database.StringFlags.add(name);
        // After the append, size()-1 is the new entry's index. StringFlags stays aligned with it
        // because this method is the only place in this class that appends to either list, and it
        // appends to both.
        return Database.ArrayFlags.size()-1;
    }
}

/*
 * Searches string-array resources as the user types, lists the matching rows, and opens a chosen
 * match in a detail view with a button that passes it to Termo. onCreate needs setAddress to have
 * supplied the resource ids first; if it has not, it hands off to Start. Init builds the views
 * into static arrays and SizeInit adds and styles them. The text watcher then clears the list and
 * posts animUpdateUI, which scans one array per handler tick and fills row pairs through AddView.
 * A row click runs SetResult and then OpenResult, and CloseResult or Back restores the list. All
 * state is static and shared by every instance, so the static methods such as Reload and
 * ForceDelete work on it without an instance.
 */
package com.norvitec.ghanoon;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;

public class Search extends Activity implements View.OnClickListener {
    /**
     * W and H are the default display's pixel width and height, read in Init. Width is W minus the
     * horizontal padding that SizeInit applies, and row and button sizes derive from it.
     */
    public static double H=0,W=0,Width=0;
    private static Resources MyResource = null;
    /**
     * landis is true when W>H. VisitedFlag is true while a detail is open and also at the end of
     * SizeInit; while it is true animUpdateUI stops scanning. isTerm, set by setAddress, chooses
     * term-prefix search over full-text search.
     */
    public static boolean landis=false,VisitedFlag=false,isTerm=false;
    /**
     * Slots 0-199 are result rows (even = title, odd = snippet), 200 and 201 are the detail title
     * and text, and 202 is the progress message; Gaps[i] is the spacer paired with Views[i].
     */
    private static TextView Views [] =null;
    private static TextView Gaps [] =null;

    private static String ViewsText [] =null;
    /**
     * FullText, FullTitr, Steps and Scrolls are filled only at odd slots. Steps holds the textIds
     * position and Scrolls holds the element index within that array.
     */
    private static String FullText [] =null;
    private static String FullTitr [] =null;
    private static int Steps [] =null;
    private static int Scrolls [] =null;
    /**
     * Mirrors the search box text; SizeInit puts it back into the box and onBackPressed checks it.
     */
    public static String TextIn = "";
    public static String S,G;
    public static int back=-1;
    private static ScrollView MainSc=null;
    private static ImageView BackGround = null;
    private static LinearLayout MainLn=null;
    /**
     * Stays false until the first onCreate finishes, so Init allocates the arrays only once per
     * process and Reload restyles only once views exist.
     */
    private static boolean RunOk=false;
    private static Button SettingTitle=null,GoButton=null;
    private static EditText SearchBox=null;
    /**
     * flag is the next textIds position to scan. numView is the next free row; AddView advances it
     * by two, so it stays even.
     */
    public static int SizeList=0,flag=0,numView=0,flagis=0;
    private static int VisitFlag []=null;
    /**
     * stepGo is -1 until SetResult picks a match, and GoButton ignores clicks until then.
     * StepScroll is the chosen element index.
     */
    private static int stepGo=-1,StepScroll=-1;
    /**
     * Parallel lists indexed by the same position: the resource ids to search, the flags and the
     * text numbers handed to Termo.
     */
    private static ArrayList<Integer> textIds=null,myFlags=null,myTextNumbers=null;
    /**
     * Containers for the tablet layout; Left and Right are the two result columns that sit inside
     * Center, separated by Padding.
     */
    private static LinearLayout Left= null,Right= null,Center= null,Padding= null,BreakUp= null;
    private static boolean isTab=false;
    private static TextView ListSwip []=null;
    /**
     * Taken from the "Level" extra; the drawer's bookmark entry uses it to decide between going
     * back and opening Added.
     */
    private int level=0;
    /**
     * Set once onCreate has built the drawer, so SlideReload does not touch ListSwip before it
     * exists.
     */
    private static boolean isLoaded=false;
    private static int ScrollSave=0;
    /**
     * Treats large and xlarge screen-size buckets as tablets, whatever the orientation.
     */
    private boolean isTablet() {
        boolean xlarge = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        try{
            // getExtras() returns null when the intent has no extras; the catch covers that and
            // keeps level at 0.
            level=getIntent().getExtras().getInt("Level");
        }catch(Exception ex){level=0;}
        isTab=isTablet();
        // A null textIds means setAddress has not run in this process, so there is nothing to
        // search; control passes to Start and this screen closes.
        if(textIds==null) {
            startActivity(new Intent(Search.this, Start.class));
            finish();
        } else {
            // Order matters: Init creates the views, SizeInit adds and sizes them, and the watcher
            // is attached only afterwards, so SizeInit's setText(TextIn) does not fire it on first
            // load.
            Init();
            SizeInit(true);
            SlideMenuInit();
            RunOk=true;
            // SizeInit ends by setting VisitedFlag true; clearing it here lets the scan SizeInit
            // may have posted actually run when the handler reaches it.
            VisitedFlag=false;
            SearchBox.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each edit hides the progress row, clears every result row and restarts from
                    // the first array. The scan reads the box on every tick, so it always searches
                    // the current text.
                    Views[202].setVisibility(View.GONE);
                    Delete();
                    flag=0;
                    TextIn=SearchBox.getText().toString();
                    // Clearing the box leaves the list empty and posts no scan.
                    if(SearchBox.getText().toString().length()!=0){

                        AddSearching();
                        animHandler.post(animUpdateUI);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            isLoaded=true;
            // Opens Message with Type 3 on each creation while the "__searchSwipeViwe__"
            // preference is false or absent.
            if(!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("__searchSwipeViwe__", false)){
                Message.Type=3;
                startActivity(new Intent(Search.this, Message.class));
            }
            ScrollSave=0;
        }



    }
    @Override
    public void onStart() {
        super.onStart();
        // The analytics session follows the activity's visible lifetime: it starts in onStart and
        // stops in onStop.
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }
    private void Init(){
        // Kept static because the static runnable, SetResult and SizeInit read resources without
        // an activity reference.
        MyResource=getResources();
        MainSc=(ScrollView)findViewById(R.id.mainscrollsearch);
        BackGround=(ImageView)findViewById(R.id.backsearch);
        MainLn=(LinearLayout)findViewById(R.id.mainlistsearch);
        // These views are built in code rather than in the layout; SizeInit(true) adds them to
        // MainLn.
        SettingTitle=new Button(this);
        GoButton=new Button(this);
        SearchBox=new EditText(this);
        Left=new LinearLayout(this);Left.setOrientation(LinearLayout.VERTICAL);
        Right=new LinearLayout(this);Right.setOrientation(LinearLayout.VERTICAL);
        Padding=new LinearLayout(this);Padding.setOrientation(LinearLayout.VERTICAL);
        Center=new LinearLayout(this);Center.setOrientation(LinearLayout.HORIZONTAL);
        BreakUp=new LinearLayout(this);BreakUp.setOrientation(LinearLayout.VERTICAL);

        SettingTitle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                startActivity(new Intent(Search.this, Setting.class));
            }
        });
        GoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                // stepGo is set by SetResult when a row is opened.
                if(stepGo!=-1){
                    // Element 0 is the name, 1 the title, and all elements are copied into
                    // Termo.Text, which must hold at least Get.length entries.
                    String [] Get =MyResource.getStringArray(textIds.get(stepGo));

                    Termo.Name=Get[0];
                    Termo.Title=Get[1];
                    Termo.textsize=Get.length;
                    for(int i=0;i<Get.length;i++)
                        Termo.Text[i]=Get[i];
                    Termo.isTerm=false;
                    // The stored flag value is used as the index into Database.ArrayFlags.
                    Termo.isMan=0;Termo.ListTexts=Database.ArrayFlags.get(myFlags.get(stepGo));
                    Termo.FlagList=myTextNumbers.get(stepGo);
                    // FlagRed carries the element index of the match, and FlagThis carries the
                    // same flag used for ListTexts.
                    Termo.FlagRed=StepScroll;Termo.FlagThis=myFlags.get(stepGo);
                    startActivity(new Intent(Search.this, Termo.class));

                }
            }
        });
        W=getWindowManager().getDefaultDisplay().getWidth();
        H=getWindowManager().getDefaultDisplay().getHeight();
        // Portrait always uses the single-column phone layout, so two columns appear only in
        // landscape on large screens.
        if(W<H)
            isTab=false;
        // Arrays are allocated once and outlive the activity; later instances keep the stored
        // texts but get new views below, because views belong to the activity that made them.
        if(RunOk==false){
            Views=new TextView[250];
            Gaps=new TextView[250];
            ViewsText=new String[250];
            FullText=new String[250];
            FullTitr=new String[250];
            for(int i=0;i<250;i++){
                ViewsText[i]="";
                FullText[i]="";
                FullTitr[i]="";
            }
            Steps=new int[250];
            Scrolls=new int[250];
            VisitFlag=new int[250];
        }
        // Only slots 0-204 get views; the other slots of the 250 stay null. Only rows 0-199 are
        // clickable, because slots 200 and up are the detail and progress rows.
        for(int i=0;i<205;i++)
        {
            Views[i]=new TextView(this);
            Gaps[i]=new TextView(this);
            if(i<200){
                Views[i].setOnClickListener(this);
            }
        }
    }
    /**
     * Must be called before Search is started; the three lists must be parallel, because each scan
     * position indexes all of them.
     */
    public static void setAddress(ArrayList<Integer> txtids,ArrayList<Integer> flags,ArrayList<Integer> texts,boolean isTermo)
    {
        textIds=txtids;isTerm=isTermo;myFlags=flags;myTextNumbers=texts;
    }
    /**
     * A static Handler created during class initialization, bound to that thread's Looper; both
     * search ticks and their reschedules run through it.
     */
    final static Handler animHandler = new Handler();
    // Searches one resource array per step and reschedules itself until done
    final static Runnable animUpdateUI = new Runnable() {
        public void run() {

            // Scans while arrays remain, fewer than 200 rows (100 results) are filled, and no
            // detail is open. Because of size()-2, the last two textIds entries are never
            // searched.
            if(flag<Search.textIds.size()-2 && numView<200 && VisitedFlag==false){

                String [] List =Search.MyResource.getStringArray(Search.textIds.get(flag));
                S =SearchBox.getText().toString();
                // If the box was emptied between ticks, the chain ends here without rescheduling.
                if(S.length()==0)return;
                if(isTerm==true){
                    // Term arrays hold (term, definition) pairs from index 2, and a pair matches
                    // only when the term starts with the query (indexOf == 0).
                    for(int i=2;i<List.length && Search.numView<200;i+=2){
                        String Path=List[i],Find=List[i+1];
                        G =Path;
                        int tmp=G.indexOf(S,0);
                        if(tmp==0){
                            // Shows at most 90 definition characters: a 100-character definition
                            // gives its first 90 plus " ... ", and a 90-character one shows whole
                            // with no ellipsis.
                            String Opt=(String)Find.subSequence(0, Math.min(90, Find.length()));
                            if(Find.length()>=91)
                                Opt+=" ... ";
                            AddView(Path,Find,Opt,flag,i);
                        }

                    }
                }
                else {
                    for(int i=2;i<List.length && Search.numView<200;i++){
                        // Text mode treats every element from index 2 as a passage and titles it
                        // with elements 0 and 1.
                        String Path=List[0]+" - "+List[1], Find=List[i];
                        G =Find;
                        int tmp=G.indexOf(S,0),Step=60;
                        if(tmp>=0){
                            // Widens the first hit to the surrounding spaces. For G="abc defgh ij"
                            // and S="efg": tmp=5 and end=7; beg walks back to 3, end walks to 9
                            // and then becomes 10, so " defgh " is highlighted, spaces included.
                            int beg=tmp,end=S.length()+tmp-1;
                            while(beg>0 && G.charAt(beg)!=' ')
                                beg--;
                            while(end<G.length()-1 && G.charAt(end)!=' ')
                                end++;
                            end++;
                            String Opt;
                            // When the word starts past index 180, the prefix is cut to the first
                            // 60 characters, " ... " and the 60 before the word. For beg=200 that
                            // is 0-60 and 140-200. Up to 60 characters follow the word in either
                            // branch.
                            if(beg>180){
                                Opt=(String)G.subSequence(0, Step)+" ... "+(String)G.subSequence(beg-Step, beg)+"<b><font color='red' size='20'>"+(String)G.subSequence(beg, end)+"</font></b>"+(String)G.subSequence(end, Math.min(G.length(),end+Step));
                                if(end+Step<G.length())
                                    Opt+=" ...";
                            }
                            else{
                                Opt=(String)G.subSequence(0, beg)+"<b><font color='red' size='20'>"+(String)G.subSequence(beg, end)+"</font></b>"+(String)G.subSequence(end, Math.min(G.length(),end+Step));
                                if(end+Step<G.length())
                                    Opt+=" ...";
                            }

                            AddView(Path,Find,Opt,flag,i);
                        }

                    }
                }


            }

            // Exactly one array is scanned per tick, and the 1 ms reposts let the main thread
            // handle input between arrays; when the scan stops for any reason, the progress row is
            // hidden.
            flag++;
            if(flag<Search.textIds.size()-2 && numView<200 && VisitedFlag==false){
                animHandler.postDelayed(this, 1);

            }
            else {

                Views[202].setVisibility(View.GONE);
            }
        }
    };
    /**
     * Shows the localized "search not complete" message in slot 202 while the scan runs.
     */
    public void AddSearching(){
        Views[202].setVisibility(View.VISIBLE);
        Views[202].setText(PersianReshape.reshape(MyResource.getString(R.string.searchnocomplete),Start.ReshapeRes));

    }
    /**
     * Fills two consecutive rows starting at numView: the title goes at numView and the snippet,
     * rendered from HTML so the red highlight shows, at numView+1. Text, title, array position and
     * element index are kept only at the odd slot, for SetResult and GoButton. Callers keep
     * numView below 200, so both indices stay inside the result rows.
     */
    public static void AddView(String Path,String Find,String Opt,int myStep,int myScroll){

        Views[numView].setText(PersianReshape.reshape(Path,Start.ReshapeRes));
        Views[numView].setVisibility(View.VISIBLE);
        Gaps[numView].setVisibility(View.VISIBLE);
        Views[numView+1].setText(Html.fromHtml(PersianReshape.reshape(Opt,Start.ReshapeRes)));
        Views[numView+1].setVisibility(View.VISIBLE);
        Gaps[numView+1].setVisibility(View.VISIBLE);
        FullText[numView+1]=Find;
        FullTitr[numView+1]=Path;Steps[numView+1]=myStep;Scrolls[numView+1]=myScroll;
        numView+=2;
    }
    public static void ForceDelete(){
        // The null checks let this run before Init has built the views. Unlike Delete, it also
        // hides the progress row, resets the scan position and empties the box, which fires the
        // watcher if one is attached.
        try{
            if(Views[202]!=null)
                Views[202].setVisibility(View.GONE);
            for(int i=0;i<200;i++)
            {
                if(Views[i]!=null)
                    Views[i].setVisibility(View.GONE);
                if(Gaps[i]!=null)
                    Gaps[i].setVisibility(View.GONE);

            }
            numView=0;flag=0;
            if(SearchBox!=null)
                SearchBox.setText("");
        }
        catch(Exception s){System.err.println(s);}
    }
    /**
     * Hides only the result rows and rewinds numView; the scan position in flag is left for the
     * caller to reset.
     */
    public static void Delete(){
        try{
            for(int i=0;i<200;i++)
            {
                if(Views[i]!=null)
                    Views[i].setVisibility(View.GONE);
                if(Gaps[i]!=null)
                    Gaps[i].setVisibility(View.GONE);
            }
            numView=0;
        }
        catch(Exception s){System.err.println(s);}
    }
    /**
     * flagfirst=true adds every view to the layout and must happen only once after Init; later
     * calls (Reload) only restyle. Any open detail is closed first so saved visibilities are
     * restored.
     */
    public static void SizeInit(boolean flagfirst){
        if(VisitedFlag)
            CloseResult();
        if(W>H)
            landis=true;
        else
            landis=false;
        if(landis){

            // Landscape pads by W/27 at the sides and H/16 at top and bottom: W=1280 gives 47 px
            // per side and Width = 1280 - (int)94.8 = 1186. Portrait with W=720 gives Width = 720
            // - 90 = 630.
            MainSc.setPadding((int)(W/27), (int)(H/16), (int)(W/27), (int)(H/16));
            Width=(int)(W-(int)(W/27*2));
            BackGround.setBackgroundResource(R.drawable.backgroundland);
        }
        else
        {
            MainSc.setPadding((int)(W/16), (int)(H/27), (int)(W/16), (int)(H/27));
            Width=(int)(W-(int)(W/16*2));
            BackGround.setBackgroundResource(R.drawable.background);
        }
        MainSc.getLayoutParams().height=(int)(H);
        MainSc.getLayoutParams().width=(int)(W);
        if(flagfirst)
            MainLn.addView(GoButton);
        GoButton.setText(PersianReshape.reshape(MyResource.getString(R.string.gotitle),Start.ReshapeRes));
        GoButton.setTypeface(Start.FontTitr);
        GoButton.setTextColor(Color.WHITE);
        GoButton.setTextSize((float)((W/35)/Start.zoom));
        GoButton.setBackgroundResource(R.drawable.buttonhigh);
        // Buttons and the box are Width/6.4 tall on phones, so Width 630 gives 98 px.
        GoButton.getLayoutParams().height=(int)(Width/6.4);
        GoButton.getLayoutParams().width=(int)Width;
        GoButton.setHeight((int)(Width/6.4));
        GoButton.setPadding(0, 0, 0, 0);
        GoButton.setVisibility(View.GONE);
        if(flagfirst){
            if(isTab){
                MainLn.addView(SearchBox);
                MainLn.addView(BreakUp);
                // On tablets a thin spacer of H/120 sits between the search box and the two
                // columns.
                BreakUp.getLayoutParams().height=(int)(H/120);
            }
            else
                MainLn.addView(SearchBox);
        }
        SearchBox.setTypeface(Start.FontText);
        SearchBox.getLayoutParams().height=(int)(Width/6.4);
        SearchBox.getLayoutParams().width=(int)Width;
        SearchBox.setTextSize((float)((W/35)/Start.zoom));
        SearchBox.setLines(17);
        SearchBox.setBackgroundResource(R.drawable.buttonlow);
        SearchBox.setTextColor(Color.WHITE);
        SearchBox.setGravity(Gravity.CENTER);
        // Puts the saved query back; on reloads the watcher is already attached, so this also
        // clears and rescans the list.
        SearchBox.setText(TextIn);
        SearchBox.setSingleLine(true);
        SearchBox.setPadding(0, 0, 0, 0);
        // Columns are filled by result pairs in turn: rows 0-1 go to Left, 2-3 to Right, 4-5 to
        // Left, and so on.
        if(isTab && flagfirst){
            Center.addView(Right);//Right
            Center.addView(Padding);//Padding
            Padding.getLayoutParams().width=(int)(Math.max(H,W)/100);
            Center.addView(Left);//Left
            MainLn.addView(Center);
            Center.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        for(int i=0;i<200;i++)
        {
            if(flagfirst){
                if(isTab){
                    if(i%4==0 || i%4==1){
                        if(i%4==0)
                            Left.addView(Gaps[i]);
                        Left.addView(Views[i]);
                    }
                    else {
                        if(i%4==2)
                            Right.addView(Gaps[i]);
                        Right.addView(Views[i]);
                    }
                }
                else{
                    // Each result gets one gap above its title; odd gaps are never attached.
                    if(i%2==0)
                        MainLn.addView(Gaps[i]);
                    MainLn.addView(Views[i]);
                }
            }
            if(i%2==0){
                // Only even gaps are sized, because odd gaps are never added to a parent and so
                // have no layout params; the height is 1% of the longer screen side.
                Gaps[i].getLayoutParams().height=(int)(Math.max(H,W)/100);
            }

            Views[i].setText(PersianReshape.reshape(ViewsText[i],Start.ReshapeRes));
            Views[i].setVisibility(View.GONE);
            Gaps[i].setVisibility(View.GONE);
            Views[i].setTypeface(Start.FontText);
            // SizeRes 0 derives the text size from the width (portrait W=720 at zoom 1 gives
            // 25.7). Values 1-5 pick fixed sizes. Tablet landscape divides by 1.9 because each
            // column is half as wide.
            if(Start.SizeRes==0){
                if(landis){
                    if(isTab)
                        Views[i].setTextSize((float)((W/30)/Start.zoom/1.9));
                    else
                        Views[i].setTextSize((float)((W/30)/Start.zoom));
                }
                else
                    Views[i].setTextSize((float)((W/28)/Start.zoom));
            }
            else if(Start.SizeRes==1)
                Views[i].setTextSize(20);
            else if(Start.SizeRes==2)
                Views[i].setTextSize(27);
            else if(Start.SizeRes==3)
                Views[i].setTextSize(36);
            else if(Start.SizeRes==4)
                Views[i].setTextSize(42);
            else if(Start.SizeRes==5)
                Views[i].setTextSize(50);
            if(isTab){
                // Each tablet column row is half of Width, less W/500 for the gap between columns.
                Views[i].getLayoutParams().width=((int)Width)/2-(int)(W/500);
                Views[i].setWidth(((int)Width)/2);
            }
            else{
                Views[i].getLayoutParams().width=(int)Width;
                Views[i].setWidth((int)Width);
            }
            // Title rows (even) use ColorList[2]/[3] with more top padding, and snippet rows (odd)
            // use ColorList[0]/[1].
            if(i%2==0)
            {
                Views[i].setBackgroundColor(Start.ColorList[2]);
                Views[i].setTextColor(Start.ColorList[3]);
                Views[i].setPadding((int) Math.max(5, W / 35),(int) Math.max(4, W / 50),(int)Math.max(5, W / 35), 0);
            }
            else {
                Views[i].setBackgroundColor(Start.ColorList[0]);
                Views[i].setTextColor(Start.ColorList[1]);
                Views[i].setPadding((int) Math.max(5, W / 35),(int) Math.max(2, W / 100),(int)Math.max(5, W / 35), 0);
            }
            Views[i].setGravity(Gravity.CENTER);
            Views[i].setVisibility(View.GONE);

            Views[i].setLineSpacing(1.3f, 1.3f);
            // The id equals the slot index, which onClick relies on to find a row's data.
            Views[i].setId(i);
        }
        if(flagfirst)
            MainLn.addView(Views[202]);
        for(int i=200;i<203;i++)
        {

            if(flagfirst && i!=202)
                MainLn.addView(Views[i]);
            // After SetResult, 201 holds styled text rather than a String, so this cast can
            // throw; the empty catch leaves that text unchanged.
            try{Views[i].setText(PersianReshape.reshape((String)Views[i].getText(),Start.ReshapeRes));}catch (Exception ex){}
            Views[i].setVisibility(View.GONE);
            Gaps[i].setVisibility(View.GONE);
            Views[i].setTypeface(Start.FontText);
            if(Start.SizeRes==0){
                if(landis){
                    if(isTab)
                        Views[i].setTextSize((float)((W/30)/Start.zoom/1.9));
                    else
                        Views[i].setTextSize((float)((W/30)/Start.zoom));
                }
                else
                    Views[i].setTextSize((float)((W/28)/Start.zoom));
            }
            else if(Start.SizeRes==1)
                Views[i].setTextSize(20);
            else if(Start.SizeRes==2)
                Views[i].setTextSize(27);
            else if(Start.SizeRes==3)
                Views[i].setTextSize(36);
            else if(Start.SizeRes==4)
                Views[i].setTextSize(42);
            else if(Start.SizeRes==5)
                Views[i].setTextSize(50);
            Views[i].getLayoutParams().width=(int)Width;
            Views[i].setWidth((int)Width);
            // The color pairs are swapped here: 200 and 202 use ColorList[0]/[1], and 201 uses
            // [2]/[3].
            if(i%2==0)
            {
                Views[i].setBackgroundColor(Start.ColorList[0]);
                Views[i].setTextColor(Start.ColorList[1]);
                Views[i].setPadding((int)Math.max(5, W / 35),(int)Math.max(4, W / 50),(int)Math.max(5, W / 35), 0);
            }
            else {
                Views[i].setBackgroundColor(Start.ColorList[2]);
                Views[i].setTextColor(Start.ColorList[3]);
                Views[i].setPadding((int)Math.max(5, W / 35),(int)Math.max(2, W / 100),(int)Math.max(5, W / 35), 0);
            }
            Views[i].setGravity(Gravity.CENTER);
            Views[i].setVisibility(View.GONE);

            Views[i].setLineSpacing(1.3f, 1.3f);
            Views[i].setId(i);
            MainSc.scrollBy(0, 0);
        }
        if(flagfirst)
            MainLn.addView(SettingTitle);
        SettingTitle.setText(PersianReshape.reshape(MyResource.getString(R.string.settingtitle),Start.ReshapeRes));
        SettingTitle.setTypeface(Start.FontTitr);
        SettingTitle.setTextColor(Color.WHITE);
        SettingTitle.setTextSize((float)((W/35)/Start.zoom));
        SettingTitle.setBackgroundResource(R.drawable.buttonhigh);
        SettingTitle.getLayoutParams().height=(int)(Width/6.4);
        SettingTitle.getLayoutParams().width=(int)Width;
        SettingTitle.setHeight((int)(Width/6.4));
        // Id 1000 keeps the settings button clear of the row ids 0-202.
        SettingTitle.setId(1000);
        SettingTitle.setPadding(0, 0, 0, 0);
        if(isTab){
            // Tablets halve the text size and use Width/12.8 heights with the wide backgrounds.
            SearchBox.setTextSize((float)((W/35)/Start.zoom/2));
            SearchBox.getLayoutParams().height=(int)(Width/(12.8));
            SearchBox.getLayoutParams().width=(int)Width;
            SearchBox.setBackgroundResource(R.drawable.buttonlowwide);
            SearchBox.setHeight((int)(Width/(12.8)));

            SettingTitle.setTextSize((float)((W/35)/Start.zoom/2));
            SettingTitle.getLayoutParams().height=(int)(Width/(12.8));
            SettingTitle.getLayoutParams().width=(int)Width;
            SettingTitle.setBackgroundResource(R.drawable.buttonhighwide);
            SettingTitle.setHeight((int)(Width/(12.8)));

            GoButton.setTextSize((float)((W/35)/Start.zoom/2));
            GoButton.getLayoutParams().height=(int)(Width/(12.8));
            GoButton.getLayoutParams().width=(int)Width;
            GoButton.setBackgroundResource(R.drawable.buttonhighwide);
            GoButton.setHeight((int)(Width/(12.8)));
        }

        // A restored non-empty query is searched again from the first array with an empty list.
        if(SearchBox.getText().toString().length()>0){
            flag=0;numView=0;
            animHandler.post(animUpdateUI);
        }
        // Left true on return; onCreate and Reload clear it afterwards.
        VisitedFlag=true;
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The hardware menu key opens settings, like the settings button.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            startActivity(new Intent(Search.this, Setting.class));
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private static void OpenResult(){
        // Saves the list scroll and each row's visibility, so CloseResult can restore the list as
        // it was. Setting VisitedFlag also halts a running search pass.
        ScrollSave=MainSc.getScrollY();
         VisitedFlag=true;
        SearchBox.setVisibility(View.GONE);
        SettingTitle.setVisibility(View.GONE);
        for(int i=0;i<200;i++)
        {
            VisitFlag[i]=Views[i].getVisibility();
            Views[i].setVisibility(View.GONE);
            Gaps[i].setVisibility(View.GONE);
        }
        Views[200].setVisibility(View.VISIBLE);
        Views[201].setVisibility(View.VISIBLE);
        GoButton.setVisibility(View.VISIBLE);
        MainSc.scrollBy(0, 0);
        // Posted rather than run directly, so the jump to the top happens after the visibility
        // changes have been handled.
        scrollHandler.post(scrollUpdateUI);

    }
    final static Handler scrollHandler = new Handler();
    final static Runnable scrollUpdateUI = new Runnable() {
        public void run() {
            MainSc.scrollTo(0,0);

        }
    };
    final static Handler scrollTwoHandler = new Handler();
    final static Runnable scrollTwoUpdateUI = new Runnable() {
        // t persists across posts. Every run where t is not a multiple of 10 restores ScrollSave
        // at once, and every tenth run only reposts after 30 ms, so the next run (t=11) does the
        // restore.
        int t=0;
        public void run() {
            t++;
            if(t%10!=0)
                MainSc.scrollTo((int)(Search.W/2),ScrollSave);
            else
                scrollTwoHandler.postDelayed(this, 30);
        }
    };
    /**
     * in is always an odd slot. The title goes to slot 200; in text mode every occurrence is
     * highlighted unless the query is one to four spaces, and term mode shows the text plain.
     */
    private static void SetResult(int in) {
        Views[200].setText(PersianReshape.reshape(FullTitr[in],Start.ReshapeRes));
        String Opt="",Main=FullText[in];
        if(!isTerm && !SearchBox.getText().toString().equals(" ") && !SearchBox.getText().toString().equals("  ") && !SearchBox.getText().toString().equals("   ") && !SearchBox.getText().toString().equals("    ")){
            int flag=0;
            while(true){
                int tmp=Main.indexOf(SearchBox.getText().toString(),flag);
                if(tmp>=0 && tmp<Main.length()){
                    // Unlike AddView, this widening stops inside the spaces. For "abc defgh ij"
                    // and "efg", beg ends at 4 and end at 9, so "defgh" is highlighted and the
                    // next search starts at 9.
                    int beg=tmp,end=SearchBox.getText().toString().length()+tmp-1;
                    while(beg>0){
                        if(Main.charAt(beg)==' '){beg++;break;}
                        beg--;
                    }
                    while(end<Main.length()-1){
                        if(Main.charAt(end)==' '){end--;break;}
                        end++;
                    }
                    end++;
                    Opt+=((String)Main.subSequence(flag, beg)+"<b><font color='red' size='20'>"+(String)Main.subSequence(beg, end)+"</font></b>");
                    flag=end;
                }
                else
                    break;
            }
            // Appends the text after the last highlighted word, or the whole text when nothing
            // matched.
            Opt+=(String)Main.subSequence(flag, Main.length());
        }
        else
            Opt=FullText[in];
        Views[201].setText(PersianReshape.reshape(Opt,Start.ReshapeRes));
        // The first setText stores a String, which is why the cast back works before the HTML is
        // turned into styled text.
        Views[201].setText(Html.fromHtml((String) Views[201].getText()));
        // Records which array and element GoButton will open.
        stepGo=Steps[in];StepScroll=Scrolls[in];
    }
    private static void CloseResult(){
        SearchBox.setVisibility(View.VISIBLE);
        SettingTitle.setVisibility(View.VISIBLE);
        for(int i=0;i<200;i++)
        {
            // Brings back the visibility each row had when OpenResult saved it; each gap takes its
            // row's value.
            Views[i].setVisibility(VisitFlag[i]);
            Gaps[i].setVisibility(VisitFlag[i]);
        }
        Views[200].setVisibility(View.GONE);
        Views[201].setVisibility(View.GONE);
        GoButton.setVisibility(View.GONE);
        // Clearing the flag lets the next edit's scan run; a scan stopped by OpenResult is not
        // resumed here.
        VisitedFlag=false;
        scrollTwoHandler.post(scrollTwoUpdateUI);

    }
    public void onClick(View v) {
        // A title row (even id) shares its result with the snippet row after it, which is where
        // the data is stored.
        if(v.getId()%2==0)
            SetResult(v.getId()+1);
        else
            SetResult(v.getId());
        OpenResult();

    }
    /**
     * Restyles only when a Search screen has been created; VisitedFlag is cleared because SizeInit
     * leaves it set. The drawer texts are refreshed either way.
     */
    public static void Reload(){
        if(RunOk){
            SizeInit(false);
            VisitedFlag=false;
        }
        SlideReload();
    }
    public void onBackPressed() {
        // Back first closes an open detail, then clears a non-empty query, and only then leaves
        // with the slide-out animation.
        if(VisitedFlag)
            CloseResult();
        else if(TextIn.length()!=0)
            SearchBox.setText("");
        else{
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
    }
    private static void SlideReload(){
        // Same drawer width formula as SlideMenuInit. A 800x480 phone in landscape gives
        // 480*320/240 = 640, then times 0.9 = 576.
        int WidthSwip=(int) Math.min(Search.W, Search.H);
        if(!isTab && Search.W>=Search.H){
            WidthSwip=WidthSwip*320/240;
        }
        if(Math.min(Search.W, Search.H)>320 ){
            WidthSwip*=0.9;
        }
        if(isTab){
            WidthSwip*=0.9;
        }
        // ListSwip exists only after SlideMenuInit, which isLoaded confirms.
        if(isLoaded && MyResource !=null){
            String [] ListText = MyResource.getStringArray(R.array.listswipesearch);
            int []ListTextNum = MyResource.getIntArray(R.array.listswipenumsearch);
            for(int i=0;i<ListText.length;i++){
                ListSwip[i].setTypeface(Start.FontTitr);
                ListSwip[i].setText(PersianReshape.reshape(ListText[i],Start.ReshapeRes));
                // Type 0 entries are section headers; type 1 entries are taller, clickable and
                // carry an icon.
                if(ListTextNum[i]==0){
                    ListSwip[i].getLayoutParams().height=(int)(WidthSwip*0.075);
                    ListSwip[i].setTextSize((float)((WidthSwip / 50.0) / Start.zoom));
                    ListSwip[i].setPadding((int) (WidthSwip*0.06), 0,(int) (WidthSwip*0.03), 0);
                }
                else if(ListTextNum[i]==1){
                    ListSwip[i].getLayoutParams().height=(int)(WidthSwip*0.13);
                    ListSwip[i].setTextSize((float)((WidthSwip / 38.0) / Start.zoom));
                    ListSwip[i].setPadding((int) (WidthSwip*0.06), 0,0, 0);

                }
            }
        }
    }
    /**
     * Builds the drawer from listswipesearch and its type array. ResourcesMe and ClickList are
     * indexed by the same positions, and their six entries bound the list, with 0 and null at
     * header positions.
     */
    private void SlideMenuInit(){
        int WidthSwip=(int) Math.min(Search.W, Search.H);
        if(!isTablet() && Search.W>=Search.H){
            WidthSwip=WidthSwip*320/240;
        }
        if(Math.min(Search.W, Search.H)>320 ){
            WidthSwip*=0.9;
        }
        if(isTablet()){
            WidthSwip*=0.9;
        }
        final DrawerLayout mDrawerLayout=(DrawerLayout)findViewById(R.id.drawer_layoutsearch);
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow_right, Gravity.RIGHT);
        LinearLayout mDrawerList=(LinearLayout)findViewById(R.id.inswepsearch);
        mDrawerList.removeAllViews();
        String [] ListText = getResources().getStringArray(R.array.listswipesearch);
        int []ListTextNum = getResources().getIntArray(R.array.listswipenumsearch);
        final ArrayList<Integer> ResourcesMe=new ArrayList<Integer>();
        ResourcesMe.add(0);ResourcesMe.add(R.drawable.setting);ResourcesMe.add(R.drawable.bookmark);ResourcesMe.add(0);ResourcesMe.add(R.drawable.help);ResourcesMe.add(R.drawable.about);
        final ArrayList<View.OnClickListener> ClickList=new ArrayList<View.OnClickListener>();
        ClickList.add(null);
        ClickList.add(new View.OnClickListener() {
            public void onClick(View v) {
                mDrawerLayout.closeDrawers();
                // Waits 350 ms, so the drawer finishes closing before the next screen starts.
                Handler myhandler=new Handler();
                myhandler.postDelayed(new Runnable() {
                    public void run() {
                        startActivity(new Intent(Search.this, Setting.class));
                    }
                }, 350);
            }});
        ClickList.add( new View.OnClickListener() {
            public void onClick(View v) {
                mDrawerLayout.closeDrawers();
                Handler myhandler=new Handler();
                myhandler.postDelayed(new Runnable() {
                    public void run() {
                        // At level 1, four back presses cover the possible states: closing a
                        // detail, clearing the query and then leaving; otherwise Added opens one
                        // level deeper.
                        if(level==1)
                            try{onBackPressed();onBackPressed();onBackPressed();onBackPressed();}catch(Exception EBP){System.err.println(EBP);}
                        else{
                            Intent i = new Intent(Search.this, Added.class);
        		    	    i.putExtra("Level",level+1);
                            startActivity(i);
                        }
                    }
                }, 350);
            }});
        ClickList.add(null);
        ClickList.add( new View.OnClickListener() {
            public void onClick(View v) {
                mDrawerLayout.closeDrawers();
                Handler myhandler=new Handler();
                myhandler.postDelayed(new Runnable() {
                    public void run() {
                        // Tablets open TabText and phones open Texts, each with the help list and
                        // names.
                        if(isTab){
                            TabText.setAddress(Database.rahnamaList,Database.rahnamaName);
                            TabText.isTerm =false;TabText.isMan=false;TabText.FlagThis=46;
                            startActivity(new Intent(Search.this, TabText.class));

                        }
                        else {
                            Texts.setAddress(Database.rahnamaList,Database.rahnamaName);
                            Texts.isTerm =false;Texts.isMan=false;Texts.FlagThis=46;
                            startActivity(new Intent(Search.this, Texts.class));
                        }
                    }
                }, 350);
            }});
        ClickList.add( new View.OnClickListener() {
            public void onClick(View v) {
                mDrawerLayout.closeDrawers();
                Handler myhandler=new Handler();
                myhandler.postDelayed(new Runnable() {
                    public void run() {
                        if(isTab){
                            TabText.setAddress(Database.darbareList,Database.darbareName);
                            TabText.isMan=true;TabText.isTerm =false;TabText.FlagThis=47;
                            startActivity(new Intent(Search.this, TabText.class));
                        }
                        else {
                            Texts.setAddress(Database.darbareList,Database.darbareName);
                            Texts.isMan=true;Texts.isTerm =false;Texts.FlagThis=47;
                            startActivity(new Intent(Search.this, Texts.class));
                        }
                    }
                }, 350);
            }});
        // A dark strip at the top of the drawer, 6% of the drawer width tall.
        final LinearLayout lnm=new LinearLayout(this);
        mDrawerList.addView(lnm);
        lnm.setBackgroundColor(0xff1b1e22);
        lnm.getLayoutParams().height=(int)(WidthSwip*0.06);
        lnm.setOrientation(LinearLayout.HORIZONTAL);
        lnm.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        // Holds up to 100 entries, so the resource list must not be longer.
        ListSwip = new TextView[100];
        for(int i=0;i<ListText.length;i++){
            final LinearLayout ln=new LinearLayout(this);
            mDrawerList.addView(ln);
            if(ListTextNum[i]==0){
                ln.setBackgroundColor(0xff343c47);
                ln.getLayoutParams().height=(int)(WidthSwip*0.075);
            }
            else if(ListTextNum[i]==1)
            {
                ln.setBackgroundColor(0xff1b1e22);
                ln.getLayoutParams().height=(int)(WidthSwip*0.13);
            }
            ln.setOrientation(LinearLayout.HORIZONTAL);
            ln.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            TextView tv=new TextView(this);
            ln.addView(tv);
            tv.setTypeface(Start.FontTitr);
            tv.setTextColor(Color.WHITE);
            tv.setText(PersianReshape.reshape(ListText[i],Start.ReshapeRes));
            tv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            if(ListTextNum[i]==0){
                tv.getLayoutParams().height=(int)(WidthSwip*0.075);
                tv.setTextSize((float)((WidthSwip / 50.0) / Start.zoom));
                tv.setPadding((int) (WidthSwip*0.06), 0,(int) (WidthSwip*0.03), 0);
            }
            else if(ListTextNum[i]==1){
                tv.getLayoutParams().height=(int)(WidthSwip*0.13);
                tv.setTextSize((float)((WidthSwip / 38.0) / Start.zoom));
                tv.setPadding((int) (WidthSwip*0.06), 0,0, 0);
            }
            ListSwip[i]=tv;
            if(ListTextNum[i]==1){
                ImageView im=new ImageView(this);
                ln.addView(im);
                im.getLayoutParams().height=(int)(WidthSwip*0.13);
                im.getLayoutParams().width=(int)(WidthSwip*0.13);
                im.setBackgroundResource(ResourcesMe.get(i));
                ln.setOnClickListener(ClickList.get(i));
            }
            // A divider follows the last entry and each entry that comes before a type-1 item; it
            // is 2 px tall when the shorter screen side exceeds 500, otherwise 1 px.
            if(i==ListText.length-1 || ListTextNum[i+1]==1){
                LinearLayout space=new LinearLayout(this);
                mDrawerList.addView(space);
                if(Math.min(Search.W, Search.H)>500)
                    space.getLayoutParams().height=2;
                else
                    space.getLayoutParams().height=1;
                space.setBackgroundColor(0xff343c47);
            }
        }
        // A matching dark strip closes the bottom of the drawer.
        final LinearLayout lnn=new LinearLayout(this);
        mDrawerList.addView(lnn);
        lnn.setBackgroundColor(0xff1b1e22);
        lnn.getLayoutParams().height=(int)(WidthSwip*0.06);
        lnn.setOrientation(LinearLayout.HORIZONTAL);
        lnn.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }
}

/*
 * Keeps two fixed in-memory tables of test-result entries, one for boys and one for girls, shared
 * through a lazily created singleton. initData fills both lists and must run before getListBoy or
 * getListGirl, which return null until then.
 */
package com.example.wx100_14.db;

import java.util.ArrayList;

public class TestResult {

    public ArrayList<TestResultMode> listBoy;
    public ArrayList<TestResultMode> listGirl;

    public static TestResult INSTANCE;
    public static  TestResult getInstance(){
        if (INSTANCE==null){
            INSTANCE = new TestResult();
        }
        return INSTANCE;
    }

    public ArrayList<TestResultMode> getListBoy() {
        return listBoy;
    }

    public ArrayList<TestResultMode> getListGirl() {
        return listGirl;
    }

    /**
     * Each call allocates fresh lists, so calling it again replaces the data rather than appending
     * another ten rows.
     */
    public void initData(){
        listBoy = new  ArrayList<TestResultMode>();
        listGirl = new  ArrayList<TestResultMode>();

        // Arguments follow the TestResultMode constructor order: bzd, sl, ys, xdz, mlz, zhzs. bzd,
        // xdz and mlz are numbers kept as text, sl and ys are labels, and zhzs runs from 1 to 5 in
        // this data.
        listBoy.add(new TestResultMode("80","正太音","男低音","70","65",4));
        listBoy.add(new TestResultMode("70","青年音","男低音","69","80",4));
        listBoy.add(new TestResultMode("60","大叔音","男低音","80","90",4));
        listBoy.add(new TestResultMode("20","青年音","男高音","20","30",1));
        listBoy.add(new TestResultMode("0","大叔音","男高音","60","65",3));
        listBoy.add(new TestResultMode("50","正太音","男中音","30","50",3));
        listBoy.add(new TestResultMode("100","青年音","男低音","70","48",4));
        listBoy.add(new TestResultMode("99","青年音","男低音","92","78",5));
        listBoy.add(new TestResultMode("40","大叔音","男中音","20","10",2));
        listBoy.add(new TestResultMode("67","正太音","男高音","70","80",4));

        // The girl rows repeat the boy rows' numbers in the same order; only the two label columns
        // differ.
        listGirl.add(new TestResultMode("80","萝莉音","女低音","70","65",4));
        listGirl.add(new TestResultMode("70","御姐音","女低音","69","80",4));
        listGirl.add(new TestResultMode("60","妈音","女低音","80","90",4));
        listGirl.add(new TestResultMode("20","御姐音","女高音","20","30",1));
        listGirl.add(new TestResultMode("0","妈音音","女高音","60","65",3));
        listGirl.add(new TestResultMode("50","萝莉音","女中音","30","50",3));
        listGirl.add(new TestResultMode("100","妈音","女低音","70","48",4));
        listGirl.add(new TestResultMode("99","萝莉音","女低音","92","78",5));
        listGirl.add(new TestResultMode("40","御姐音","女中音","20","10",2));
        listGirl.add(new TestResultMode("67","妈音","女高音","70","80",4));

    }
}

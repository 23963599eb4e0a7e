/*
 * Prepares the shared storage when the service starts. It opens or creates the question database
 * and makes sure the QNA table exists, then loads the trial stage and totals from the map file
 * into var_ if that file is present.
 */
package com.zalrolin.leteng1;

import anywheresoftware.b4a.BA;

/**
 * The starter service module: service_create runs once per process, after the process globals and
 * before the first activity's create event.
 */
public class starter {
public static String  _service_create() throws Exception{
// The questions live in the table QNA of this database, in the app's internal folder. An empty table
// takes qna's "No records found." path.
var_._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"leteng1.db",anywheresoftware.b4a.keywords.Common.True);
// IF NOT EXISTS keeps existing rows across starts; only a missing table is created, and it starts
// empty.
var_._sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS QNA (question TEXT, choiceA TEXT, choiceB TEXT, choiceC TEXT, choiceD TEXT, Answer INTEGER, Explanation TEXT)");
var_._map1.Initialize();
// The trial stage and the totals that qna's _writedata saved
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),var_._mapako)) { 
// ReadMap replaces the empty map; on a first start the file is absent, and the four values keep
// the zeros from _process_globals.
var_._map1 = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),var_._mapako);
var_._qstatus = (int)(BA.ObjectToNumber(var_._map1.Get((Object)("nqstatus"))));
var_._ncorrect = (int)(BA.ObjectToNumber(var_._map1.Get((Object)("nqcorrect"))));
var_._nitems = (int)(BA.ObjectToNumber(var_._map1.Get((Object)("nqitems"))));
var_._nseconds = (int)(BA.ObjectToNumber(var_._map1.Get((Object)("nqseconds"))));
 };
return "";
}
}

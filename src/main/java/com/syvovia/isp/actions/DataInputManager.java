/*
 * Runs a question-by-question form: each screen shows one concept-field record looked up through
 * RecordUtil, and each answer is kept in a list written to Storage under "iha6_PATIENT_DATA" and
 * also sent through the network service. startSession loads the server's patient data and last
 * answered field. It then hands off to showResumePrompt or processInitialData, and both lead into
 * renderConceptField. That method builds a screen according to the record's answerType, and its
 * buttons come back through the static on* bridges into saveAnswer, selectOption,
 * selectRangedOption, showPrevious or continueLastSession, which save and render the next field.
 * AppConstants.mode, shared with the rest of the app, chooses which of three session-id keys
 * getSessionId uses.
 */
package com.syvovia.isp.actions;

import com.codename1.d.g;
import com.codename1.d.h;
import com.codename1.f.r;
import com.codename1.io.Storage;
import com.codename1.o.am;
import com.codename1.o.an;
import com.codename1.o.d_2;
import com.codename1.o.i.k;
import com.codename1.o.i_2;
import com.codename1.o.k_2;
import com.codename1.o.l;
import com.codename1.o.n;
import com.codename1.o.p;
import com.codename1.o.u;
import com.codename1.o.y;
import com.syvovia.isp.AppConstants;
import com.syvovia.isp.MedicalHubApp;
import com.syvovia.isp.ui.RecordUtil;
import com.syvovia.isp.ui.Theme;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.codename1.components.ToastBar;
import com.codename1.io.Log;
import com.codename1.l10n.DateFormat;
import com.codename1.l10n.SimpleDateFormat;

public class DataInputManager {

    /**
     * Widget of the free-text screen; it is replaced each time renderConceptField builds an "ft"
     * screen, and the same object is handed to createNextButton so saveAnswer reads what was
     * typed.
     */
    private am freeTextField;
    /**
     * Check-box container of the current "mas" screen, tagged "mas" so saveAnswer recognises it
     * through by().
     */
    private n multiSelectContainer;

    /**
     * Pair of pickers for an "ns" screen: child 0 holds the number and child 1 the unit, the order
     * saveAnswer relies on.
     */
    private n numberSelector;

    /**
     * Picker of the current "dt" screen; saveAnswer casts the field back to k and reads its date
     * through ce().
     */
    private k dateSelector;

    /**
     * Gives access to the network, identity, session and login services; the static on* bridges
     * also reach it directly.
     */
    final MedicalHubApp app;

    /** What saveLocal returns when the user keeps the earlier answer: nothing was stored. */
    private static final long ANSWER_KEPT = -2;

    /**
     * Formats the current time as HH:mm for the title of each question screen.
     */
    private final SimpleDateFormat timeFormat;
    /**
     * Formats picked dates as yyyy-MM-dd, the same pattern renderConceptField uses to parse a
     * stored date back into the picker.
     */
    private final SimpleDateFormat dateFormat;

    public DataInputManager(MedicalHubApp app) {
        this.app = app;

        timeFormat = new SimpleDateFormat("HH:mm");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * Builds the forward control for a question screen, wrapped by RecordUtil.wrapInGridThree. Its
     * action carries this manager, the field to read and cId. fieldToPeek may be null, as it is
     * for the "it" type; saveAnswer then stores nothing and only moves to the first child of cId.
     */
    private n createNextButton(l fieldToPeek, long cId) {
        d_2 lb = new d_2("");

        lb.i("next");

        com.codename1.o.g.f s = lb.Q();

        s.e(0x00ffffff);

        s.h(0);

        s.a(new byte[]{2});

        s.a(3, 3, 3, 3);

        s.a(com.codename1.o.g.d.s().j(100));

        com.codename1.o.t.a(lb, '\ue5c8');

        // The action captures fieldToPeek and cId now, so pressing the button later works on the
        // widget that belonged to this screen.
        lb.a(SessionAction.create(this, fieldToPeek, cId));

        return RecordUtil.wrapInGridThree(lb);
    }

    /**
     * Each mode from 1 to 3 has its own key. r.b is given that key and -1L, and any result below 1
     * makes the network service create a session for the provider and template. The new id is then
     * passed to r.a under the same key, so later calls in the same mode use the stored id. For any
     * other mode value the method returns -1 without creating a session.
     */
    private long getSessionId(long provider, long tId) {
        long sessionId = -1;

        if (AppConstants.mode == 1) {
            sessionId = r.b("iha6_PROFILE_SESSION_ID", -1L);

            if (sessionId < 1) {
                sessionId = app.getNetworkService().createNewSession(provider, tId);

                r.a("iha6_PROFILE_SESSION_ID", sessionId);
            }
        }

        if (AppConstants.mode == 2) {
            sessionId = r.b("iha6_MEDICAL_HISTORY_SESSION_ID", -1L);

            if (sessionId < 1) {
                sessionId = app.getNetworkService().createNewSession(provider, tId);

                r.a("iha6_MEDICAL_HISTORY_SESSION_ID", sessionId);
            }
        }

        if (AppConstants.mode == 3) {
            sessionId = r.b("iha6_SCALED_ASSESSMENT_SESSION_ID", -1L);

            if (sessionId < 1) {
                sessionId = app.getNetworkService().createNewSession(provider, tId);

                r.a("iha6_SCALED_ASSESSMENT_SESSION_ID", sessionId);
            }
        }

        return sessionId;
    }

    /**
     * Builds the answer text from the field's kind, stores it locally and remotely, then renders
     * the first child of cId. The tag returned by by() selects the branch: "dt", "ns" or "mas",
     * and an am instance is read as free text. A null field skips straight to the advance step.
     */
    private void saveAnswer(l fieldToPeek, long cId) {
        if (fieldToPeek != null) {
            String content = "";

            if ("dt".equals(fieldToPeek.by())) {
                k df = (k) fieldToPeek;

                Date selectedDate = df.ce();

                // With no date picked, nothing is saved and the screen stays.
                if (selectedDate == null) {
                    ToastBar.showErrorMessage("Ooops..please select a date first :)");
                    return;
                }

                content = dateFormat.format(selectedDate);
            }

            String measureUnit = null;

            // The number and unit are joined by '#': a dial value "72" with unit "kg" gives
            // "72#kg"; with no unit selected only "72" is kept.
            if ("ns".equals(fieldToPeek.by())) {
                n ns = (n) fieldToPeek;

                k dialer = (k) ns.e(0);
                k unitPicker = (k) ns.e(1);

                String val = dialer.cf();

                if (val == null) {
                    ToastBar.showErrorMessage("Ooops..please select a value first :)");
                    return;
                }

                measureUnit = unitPicker.cf();

                if (measureUnit != null) {
                    val = val.trim() + "#" + measureUnit;
                }

                content = val;
            }

            if (fieldToPeek instanceof am) {
                am tf = (am) fieldToPeek;

                content = tf.s().trim();
            }

            // The tag of every checked box is appended with a trailing comma. Boxes tagged 15 and
            // 17 give "15,17,", the form renderConceptField later compares against option ids.
            if ("mas".equals(fieldToPeek.by())) {
                n mas = (n) fieldToPeek;

                int sz = mas.bP();

                for (int i = 0; i < sz; ++i) {
                    i_2 cb = (i_2) mas.e(i);

                    if (cb.E()) {
                        content += cb.by() + ",";
                    }
                }
            }

            // This check runs after every branch, so a "mas" screen with nothing checked or blank
            // free text is refused here.
            if (content.trim().length() == 0) {
                ToastBar.showErrorMessage("Ooops..blank text not really accepted :) Try again!");
                return;
            }

            String value = content.trim();

            long providerId = r.b("iha6_USERID", -1L);

            long conceptFieldId = cId;

            // The template of the answered field decides which session getSessionId uses when none
            // is stored yet.
            Map<String, Object> field = RecordUtil.findRecordById(conceptFieldId);

            long templateId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(field.get("templateId"))));

            long sessionId = getSessionId(providerId, templateId);

            // saveLocal gets the untrimmed content, while the network call gets the trimmed value.
            // saveLocal's result, -1 or an earlier answer's id, is passed on as the last argument.
            long existingAnswerAsQAId = saveLocal(content, cId);

            app.getNetworkService().saveConceptFieldData(providerId, sessionId, conceptFieldId, value, existingAnswerAsQAId);
        }

        // The next question is always the first child of cId. An empty child list means the chain
        // of questions has no end, so the user is told and an error report naming cId is sent.
        List<Map<String, Object>> subFieldConcepts = RecordUtil.listChildren(cId);

        if (subFieldConcepts.size() == 0) {
            p.a("End of questions", "It seems we have reached end of the questions. "
                    + "This happens when the questions have not been closed correctly. We will alert "
                    + "the system administrators", "Ok", null);

            app.getNetworkService().sendErrorMessage("Concept ID " + cId + " not closed");

        } else {
            int conceptFieldPointer = 0;

            Map<String, Object> actual
                    = subFieldConcepts.get(conceptFieldPointer);

            long cfId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(actual.get("id"))));

            renderConceptField(cfId, cId);
        }

    }

    /**
     * Static bridge that forwards to the private saveAnswer; evt is not read.
     */
    static void onSaveAnswer(DataInputManager manager, l fieldToPeek, long cId, com.codename1.o.b.a evt) {
        manager.saveAnswer(fieldToPeek, cId);
    }

    /**
     * We only allow one single answer to any given question.
     *
     * This call will override any answer we have given for this concept.
     */
    private long saveLocal(String content, long clickedItemId) {
        // Returns -1 unless the user agreed to replace a different earlier answer to the same
        // single-option question, in which case it returns that earlier answer's concept field id,
        // or ANSWER_KEPT when the user keeps the earlier answer.
        long existingAnswerAsQAId = -1;

        try {
            // The list is null before anything has been stored, and a new empty list is used then.
            List<Map> allAnswers = (List<Map>) Storage.getInstance().readObject("iha6_PATIENT_DATA");

            boolean alreadyDealtWithSO = false;

            int startIndex = 0;

            if (allAnswers == null) {
                allAnswers = new ArrayList<>();
            }

            Map<String, Object> qaAnswer = new HashMap<>();
            qaAnswer.put("concept_field_id", clickedItemId);
            qaAnswer.put("content", content);

            Map<String, Object> ourAnswer = RecordUtil.findRecordById(clickedItemId);

            // The parent of the answered record is the question. Its answerType decides whether
            // the replacement check below runs: only "so" and "srso" can have one answer replaced
            // by another.
            long whatIsIt = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(ourAnswer.get("parentId"))));

            Map ourParent = RecordUtil.findRecordById(whatIsIt);

            String answerType
                    = "" + ourParent.get("answerType");

            if ("so".equals(answerType) || "srso".equals(answerType)) {
                // Look for an earlier, different answer to the same single-option question
                for (int k = 0; k < allAnswers.size(); ++k) {
                    Map<String, Object> existingAnswer = allAnswers.get(k);

                    // An entry belongs to the same question when its concept field's parentId
                    // equals whatIsIt; every other entry is skipped, and startIndex counts it.
                    long candidateId = whatIsIt;

                    long existingAnswerParentId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(RecordUtil.findRecordById(Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(existingAnswer.get("concept_field_id"))))).get("parentId"))));

                    if (candidateId != existingAnswerParentId) {
                        ++startIndex;
                        continue;
                    }

                    System.out.println("Entry == " + existingAnswer);
                    String ourAnswerText = "" + existingAnswer.get("content");

                    // Picking the same option text again does not prompt and leaves later answers
                    // in place.
                    if (ourAnswerText.equals(content)) {
                        ++startIndex;
                        continue;
                    }

                    long cfId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(existingAnswer.get("concept_field_id"))));

                    // p.a gets both choices as labels. A true result records cfId for the network
                    // call and marks the list for trimming. A false result returns ANSWER_KEPT
                    // before anything is written, so the stored list is unchanged.
                    boolean revisedAnswer
                            = p.a("New answer", "You selected '" + content
                                    + "' as the new answer. Previously you had selected '" + ourAnswerText
                                    + "'. Do you wish to proceed with the new answer? "
                                    + "Please note that this will clear existing answers "
                                    + "from this point. This is because the new answer leads to "
                                    + "different set of questions.",
                                    "Yes Use '" + content + "'", "Keep '" + ourAnswerText + "'"
                            );

                    if (revisedAnswer) {
                        existingAnswerAsQAId = cfId;
                        alreadyDealtWithSO = true;
                    } else {
                        return ANSWER_KEPT;
                    }

                    // Only the first earlier answer to this question is considered.
                    break;
                }
            }

            if (alreadyDealtWithSO) {
                /**
                 * Flush all content from this point onwards. 
                 */
                for (int j = allAnswers.size() - 1; j >= startIndex; --j) {
                    allAnswers.remove(j);
                }
            }
            
            boolean alreadyExisted = false;

            int whereToPlace = 0;

            // An entry with the same concept_field_id is overwritten where it stands, which keeps
            // its place in the order showPrevious walks. Otherwise the answer is appended at the
            // end.
            for (int j = 0; j < allAnswers.size(); ++j) {
                Map<String, Object> candidate = allAnswers.get(j);

                long candidateCF = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(candidate.get("concept_field_id"))));

                if (candidateCF == clickedItemId) {
                    alreadyExisted = true;
                    whereToPlace = j;
                    break;
                }
            }

            if (alreadyExisted) {
                allAnswers.set(whereToPlace, qaAnswer);
            } else {
                allAnswers.add(qaAnswer);
            }

            // The whole list is written back on every save.
            Storage.getInstance().writeObject("iha6_PATIENT_DATA", allAnswers);

            System.out.println("com.syvovia.isp.data.DataInputManager.saveLocal():");
            
            return existingAnswerAsQAId;
        } catch (Exception e) {
            p.a("Error", "Unfortunately an error has occured when saving data.", "Ok", null);

            Log.e(e);
            
            app.getNetworkService().sendErrorMessage("Error on saving data");

            e.printStackTrace();
        }

        return existingAnswerAsQAId;
    }

    /**
     * Builds the screen for one concept field. fieldIdToShow is the field shown and prevId is the
     * field the back actions return to. The types "tp", "anc" and "es" do not show this form: they
     * jump to another field or end the session.
     */
    private void renderConceptField(long fieldIdToShow, long prevId) {
        String timeNow = timeFormat.format(new Date());

        u f = new u(new com.codename1.o.e.a());

        an c = new an(true);

        f.a(c);

        app.getIdentityService().addMenuItems(c);

        c.a("Container");

        f.b(timeNow);

        Map<String, Object> record = RecordUtil.findRecordById(fieldIdToShow);

        System.out.println("We are dealing with " + record);

        n centralContent = new n(new com.codename1.o.e.b(2));

        centralContent.g(true);

        h fieldLabel = new h();

        h conceptDesc = new h("");
        conceptDesc.b("conceptDesc");

        fieldLabel.b("spLabelMediumRight");

        n timeLayout = new n(new com.codename1.o.e.b(2));

        y img = new y(Theme.loadImage("largeicon.png"));

        timeLayout.n(RecordUtil.wrapInGridThree(img));

        centralContent.n(conceptDesc);

        centralContent.n(RecordUtil.createSeparator());

        centralContent.n(fieldLabel);

        long templateId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(record.get("templateId"))));
        String answerType = "" + record.get("answerType");

        // When nothing has been stored, data is null. The loop below then throws, the trace is
        // printed and answer stays null, so the screen shows no earlier answer.
        List<Map> data = (List<Map>) Storage.getInstance().readObject("iha6_PATIENT_DATA");

        fieldLabel.c("" + record.get("conceptName"));

        Map answer = null;

        try {
            // Check to see if we have answered this question
            for (Map m : data) {
                long answeredId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(m.get("concept_field_id"))));

                // An option question's answer is stored under the chosen option (or, for "mas",
                // its last child), whose parent is this question.
                if (answeredId == fieldIdToShow || RecordUtil.findParentId(answeredId) == fieldIdToShow) {
                    answer = m;

                    System.out.println("This answer is " + answer);

                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (record.get("customDesc") != null) {
            conceptDesc.c("" + record.get("customDesc"));
        } else {
            conceptDesc.c("");
        }

        // The "it" type only shows text and a forward control with no field, so nothing is stored
        // for it.
        if ("it".equals(answerType)) {
            centralContent.n(createNextButton(null, fieldIdToShow));
        }

        if ("ft".equals(answerType)) {
            freeTextField = new am();
            freeTextField.d("Type here");

            if (answer != null) {
                freeTextField.b(String.valueOf(answer.get("content")));
            }

            centralContent.n(freeTextField);

            centralContent.n(createNextButton(freeTextField, fieldIdToShow));
        }

        // Each option of a single-choice question is a button. It gets the selected style when the
        // stored answer's content equals the option's conceptName, which is the text selectOption
        // saves. The question id goes along as prevId.
        if ("so".equals(answerType)) {
            List<Map<String, Object>> children = RecordUtil.listChildren(fieldIdToShow);

            n soPanel = new n(new com.codename1.o.e.b(2));

            for (Map<String, Object> m : children) {
                g lb = new g("" + m.get("conceptName"));

                if (answer != null) {
                    if (String.valueOf(answer.get("content")).equals(String.valueOf(m.get("conceptName")))) {
                        lb.b("selectedLinkButton");

                        lb.a("selectedLinkButton");
                    } else {
                        lb.b("linkButton");

                        lb.a("linkButton");
                    }
                } else {
                    lb.b("linkButton");

                    lb.a("linkButton");
                }

                lb.a(DataSubmitAction.create(this, m, templateId, lb, fieldIdToShow));

                soPanel.n(lb);
            }

            centralContent.n(soPanel);
        }

        if ("srso".equals(answerType)) {
            List<Map<String, Object>> children = RecordUtil.listChildren(fieldIdToShow);

            n srsoPanel = new n(new com.codename1.o.e.b(2));

            // The last child's id and record are handed to every option. selectRangedOption then
            // chooses the next screen from that record and its children, not from the option that
            // was picked.
            long nextId = Long.parseLong(RecordUtil.stripDecimalPart("" + children.get(children.size() - 1).get("id")));

            Map<String, Object> qaToStoreAnswerAgainst = RecordUtil.findRecordById(nextId);

            for (Map<String, Object> m : children) {
                g lb = new g("" + m.get("conceptName"));

                if (answer != null) {
                    if (String.valueOf(answer.get("content")).equals(String.valueOf(m.get("conceptName")))) {
                        lb.b("selectedLinkButton");

                        lb.a("selectedLinkButton");
                    } else {
                        lb.b("linkButton");

                        lb.a("linkButton");
                    }
                } else {
                    lb.b("linkButton");

                    lb.a("linkButton");
                }

                lb.a(BulkSubmitAction.create(this, m, templateId, lb, qaToStoreAnswerAgainst, fieldIdToShow, nextId));

                srsoPanel.n(lb);
            }

            centralContent.n(srsoPanel);
        }

        // The stored content is cut at ',' by com.codename1.f.t.b, and a box is checked when any
        // piece parses to the same long as the option id. A piece that fails to parse only prints
        // a trace.
        if ("mas".equals(answerType)) {
            List<Map<String, Object>> children = RecordUtil.listChildren(fieldIdToShow);

            multiSelectContainer = new n(new com.codename1.o.e.b(2));

            long nextId = Long.parseLong(RecordUtil.stripDecimalPart("" + children.get(children.size() - 1).get("id")));

            multiSelectContainer.i("mas");

            for (Map<String, Object> m : children) {
                i_2 cb = new i_2(String.valueOf(m.get("conceptName")));

                cb.i(RecordUtil.stripDecimalPart(String.valueOf(m.get("id"))));

                if (answer != null) {
                    String ansStr = String.valueOf(answer.get("content"));

                    String[] optionArr = com.codename1.f.t.b(ansStr, ",");

                    for (String s : optionArr) {
                        try {
                            if (Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(m.get("id")))) == Long.parseLong(RecordUtil.stripDecimalPart(s))) {
                                cb.h(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                multiSelectContainer.n(cb);
            }

            centralContent.n(multiSelectContainer);

            // The forward control gets the last child's id, not the question's. saveAnswer
            // therefore stores the selection under that child and moves on to its children;
            // renderConceptField finds it again through that child's parent.
            centralContent.n(createNextButton(multiSelectContainer, nextId));
        }

        if ("ns".equals(answerType)) {
            System.out.println("NS it is: " + record.get("value"));

            k dialerA = new k();

            dialerA.y(4);

            String[] measureUnitArr = new String[0];

            String currentSelectedValue = null;

            // value format: start-end,default[,unit#unit...]
            if (String.valueOf(record.get("value")).length() > 0) {
                String val = String.valueOf(record.get("value"));

                // For "18-20,19,kg#lb" the range gives start 18 and end 20. The loop below fills
                // "18", "19" and "20" into an array of 20 - 18 + 1 = 3 entries, and "19" becomes
                // the preselected value. The value needs at least a range and a default, because
                // tokens[1] is read whenever value is non-empty.
                String[] tokens = com.codename1.f.t.b(val, ",");

                String first = tokens[0];

                String[] range = com.codename1.f.t.b(first, "-");

                int start = Integer.parseInt(range[0]);
                int end = Integer.parseInt(range[1]);

                System.out.println("Start == " + start + ", end == " + end);

                System.out.println("Array Len == " + (end - start));

                // += 1 because if start is 1,end is 1, we have a range of 1-1 i.e. 1 value.
                String[] arr = new String[(end - start) + 1];

                int pointer = 0;

                while (start <= end) {
                    arr[pointer] = String.valueOf(start);

                    ++start;
                    ++pointer;
                }

                dialerA.a(arr);

                currentSelectedValue = tokens[1];

                if (tokens.length > 2) {
                    measureUnitArr = com.codename1.f.t.b(tokens[2], "#");
                }
            }

            if (currentSelectedValue != null) {
                dialerA.b(currentSelectedValue);
            }

            k dialerB = new k();

            dialerB.a(measureUnitArr);

            // The first unit is selected only when the record lists units; with none, saveAnswer
            // finds no unit and stores the bare number.
            if (measureUnitArr.length > 0) {
                dialerB.z(0);
            }

            if (answer != null) {
                try {
                    System.out.println(">>>NS Naswer == " + answer.get("content"));

                    com.codename1.f.t.b(String.valueOf(answer.get("content")), "#");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // dialerA and dialerB must stay in this order, because saveAnswer reads child 0 as the
            // number and child 1 as the unit.
            numberSelector = com.codename1.o.e.c.c(
                    dialerA,
                    dialerB
            );

            numberSelector.i("ns");

            centralContent.n(numberSelector);

            centralContent.n(createNextButton(numberSelector, fieldIdToShow));
        }

        if ("dt".equals(answerType)) {
            dateSelector = new k();

            dateSelector.y(1);

            dateSelector.i("dt");

            // Stored dates are parsed with the same yyyy-MM-dd pattern that dateFormat writes; a
            // value that fails to parse leaves the picker without a date and only prints a trace.
            if (answer != null) {
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

                String prevContent = String.valueOf(answer.get("content"));

                try {
                    Date d = formatter.parse(prevContent);

                    //Select date
                    dateSelector.a(d);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            centralContent.n(dateSelector);

            centralContent.n(createNextButton(dateSelector, fieldIdToShow));
        }

        // The value of a "tp" record is a template id, and the root field of that template is
        // rendered with this field as the way back.
        if ("tp".equals(answerType)) {
            long target = Long.parseLong(String.valueOf(record.get("value")));

            System.out.println("switchig to template " + target);

            long newFieldId = RecordUtil.findRootIdByTemplate(target);

            System.out.println("Parent switching to is " + newFieldId);

            renderConceptField(newFieldId, fieldIdToShow);
        } else if ("anc".equals(answerType)) {
            String keyToLookFor = String.valueOf(record.get("value"));

            System.out.println("Translating to " + keyToLookFor);

            renderConceptField(RecordUtil.findParentId(Long.parseLong(keyToLookFor)), fieldIdToShow);
        } else if ("es".equals(answerType)) {
            long providerId = r.b("iha6_USERID", -1L);

            long sessionId = getSessionId(providerId, templateId);

            app.getNetworkService().completeSession(providerId, sessionId);

            showCompletion(templateId);
        } else {
            // Only the displayable types reach here; the picture block goes below the answer
            // widgets.
            centralContent.n(timeLayout);

            f.b("Center", RecordUtil.wrapInGridFour(centralContent));

            d_2 skipQuestion = new d_2("Previous Screen");

            com.codename1.o.g.f footer = skipQuestion.ba();

            footer.g(14901288, true);

            skipQuestion.e(com.codename1.o.t.a('\ue5c4', footer));

            skipQuestion.a("linkButton");

            // Both the "Previous Screen" link and the Back command lead to showPrevious with
            // prevId.
            skipQuestion.a(IdAction.create(this, prevId));

            f.b("South", RecordUtil.wrapInGridFour(skipQuestion));

            k_2 backCmd = new k_2("Back") {
                @Override
                public void a(com.codename1.o.b.a evt) {
                    showPrevious(prevId);
                }
            };

            f.d(backCmd);

            // Create the cushion
            for (int j = 0; j < 3; ++j) {
                y imgOnRight = new y("");

                centralContent.n(imgOnRight);
            }

            f.cc();

        }
    }

    /**
     * Stores the option's label under the option's id, then decides the next screen from the
     * option's own answerType. "tp" and "anc" jump the same way renderConceptField does, and any
     * other type renders the option's first child. prevId is passed through unchanged, so Back
     * from that screen still refers to the question.
     */
    private void selectOption(Map<String, Object> option, long templateId, g optionButton, long prevId) {
        long optionId = Long.parseLong(RecordUtil.stripDecimalPart("" + option.get("id")));

        long providerId = r.b("iha6_USERID", -1L);

        long sessionId = getSessionId(providerId, templateId);

        long existingAnswerAsQAId = saveLocal(optionButton.h(), optionId);

        // The user chose to keep the earlier answer, so nothing is sent and the current screen
        // stays.
        if (existingAnswerAsQAId == ANSWER_KEPT) {
            return;
        }

        app.getNetworkService().saveConceptFieldData(providerId, sessionId, optionId, optionButton.h(), existingAnswerAsQAId);

        Map<String, Object> optionRecord = RecordUtil.findRecordById(optionId);

        String answerType = String.valueOf(optionRecord.get("answerType"));

        System.out.println("Answer type == " + answerType);

        if ("tp".equals(answerType)) {
            renderConceptField(RecordUtil.findRootIdByTemplate(Long.parseLong(String.valueOf(optionRecord.get("value")))), prevId);
        } else if ("anc".equals(answerType)) {
            renderConceptField(RecordUtil.findParentId(Long.parseLong(String.valueOf(optionRecord.get("value")))), prevId);
        } else {
            List<Map<String, Object>> children = RecordUtil.listChildren(optionId);

            System.out.println("com.syvovia.isp.data.DataInputManager.renderConceptField(): kids == " + children);

            renderConceptField(Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(children.get(0).get("id")))), prevId);
        }
    }

    /**
     * Static bridge that forwards to the private selectOption; evt is not read.
     */
    static void onOptionSelected(DataInputManager manager, Map<String, Object> option, long templateId, g optionButton, long prevId, com.codename1.o.b.a evt) {
        manager.selectOption(option, templateId, optionButton, prevId);
    }

    /**
     * Saves the chosen option just like selectOption, but the next screen comes from
     * qaToStoreAnswerAgainst, the record of the last option (nextId). Whatever option is picked,
     * the flow continues with the first child of nextId unless that record is "tp" or "anc".
     */
    private void selectRangedOption(Map<String, Object> option, long templateId, g optionButton,
            Map<String, Object> qaToStoreAnswerAgainst, long prevId, long nextId) {
        long optionId = Long.parseLong(RecordUtil.stripDecimalPart("" + option.get("id")));

        long providerId = r.b("iha6_USERID", -1L);

        long sessionId = getSessionId(providerId, templateId);

        long existingAnswerAsQAId = saveLocal(optionButton.h(), optionId);

        if (existingAnswerAsQAId == ANSWER_KEPT) {
            return;
        }

        app.getNetworkService().saveConceptFieldData(providerId, sessionId, optionId, optionButton.h(), existingAnswerAsQAId);

        String answerType = String.valueOf(qaToStoreAnswerAgainst.get("answerType"));

        if ("tp".equals(answerType)) {
            renderConceptField(RecordUtil.findRootIdByTemplate(Long.parseLong(String.valueOf(qaToStoreAnswerAgainst.get("value")))), prevId);
        } else if ("anc".equals(answerType)) {
            renderConceptField(RecordUtil.findParentId(Long.parseLong(String.valueOf(qaToStoreAnswerAgainst.get("value")))), prevId);
        } else {
            renderConceptField(Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(RecordUtil.listChildren(nextId).get(0)
                    .get("id")))), prevId);
        }
    }

    static void onRangedOptionSelected(DataInputManager manager, Map<String, Object> option, long templateId, g optionButton,
            Map<String, Object> qaToStoreAnswerAgainst, long prevId, long nextId, com.codename1.o.b.a evt) {
        manager.selectRangedOption(option, templateId, optionButton, qaToStoreAnswerAgainst, prevId, nextId);
    }

    /**
     * Finds the position of the entry for prevConceptFieldId in the stored answers and re-renders
     * the answer stored just before it. With [A, B, C] and prevConceptFieldId being C's field,
     * pointer is 2 and B's field is shown, with B's id as its own way back. When the field is
     * first in the list or the list is empty, the role-based start screen is shown instead. When
     * the field is absent, pointer ends at the list size and the last entry is used.
     */
    final void showPrevious(long prevConceptFieldId) {
        System.out.println("Received prev id as " + prevConceptFieldId);

        Map<String, Object> prevId = RecordUtil.findRecordById(prevConceptFieldId);

        System.out.println("This previd maps to " + prevId);

        List<Map> patientData = (List<Map>) Storage.getInstance().readObject("iha6_PATIENT_DATA");

        System.out.println("Patient Data == " + patientData);

        Map<String, Object> lastAnswer = null;

        int pointer = 0;

        for (Map m : patientData) {
            if (Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(m.get("concept_field_id")))) == prevConceptFieldId) {

                System.out.println("This answer is " + lastAnswer);

                break;
            }

            ++pointer;
        }

        System.out.println("This is on index " + pointer + ",patient data size == " + patientData.size());

        if (pointer < 1) {
            app.getSessionService().routeByRole();
        } else {
            int newIndex = pointer - 1;

            lastAnswer = patientData.get(newIndex);

            System.out.println("Answer == " + lastAnswer);

            if (lastAnswer == null) {
                app.getSessionService().routeByRole();
            } else {
                // Take the concept_field_id from this and resume the quesries from there.
                long myConceptId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(lastAnswer.get("concept_field_id"))));

                System.out.println("Concept Field == " + myConceptId);

                Map<String, Object> myMap = RecordUtil.findRecordById(myConceptId);

                String answerType = "" + myMap.get("answerType");

                long toCheckOnId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(myMap.get("parentId"))));

                // A stored "sa" entry is an option chosen under a "so", "srso" or "mas" question,
                // so the question itself is shown again rather than the option.
                if ("sa".equals(answerType)) {
                    System.out.println(".actionPerformed(): " + answerType);

                    Map parentMap = RecordUtil.findRecordById(toCheckOnId);

                    System.out.println("Parent of this SA is " + parentMap);

                    String parentAT = "" + parentMap.get("answerType");

                    if ("srso".equals(parentAT)
                            || "so".equals(parentAT)
                            || "mas".equals(parentAT)) {
                        System.out.println("It is SRSO");
                        myConceptId = toCheckOnId;
                    }
                }

                Map<String, Object> previousAnswer = null;

                // When the entry to show is at index 0, no earlier answer exists and the start
                // screen is shown instead.
                if (newIndex > 0) {
                    previousAnswer = patientData.get(newIndex - 1);
                }

                // Are we back at the beginning? If so, show the first page.
                if (previousAnswer == null) {
                    app.getSessionService().routeByRole();
                } else {
                    renderConceptField(myConceptId, Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(lastAnswer.get("concept_field_id")))));
                }
            }
        }
    }

    static void onShowPrevious(DataInputManager manager, long prevConceptFieldId, com.codename1.o.b.a evt) {
        manager.showPrevious(prevConceptFieldId);
    }

    /**
     * Screen offering to resume an unfinished session. The continue link carries cId, userSelected
     * and mode into continueLastSession, and Back goes to the role-based start screen.
     */
    public void showResumePrompt(long cId, String lastQuestionAsked, final long userSelected, final int mode) {
        u f = new u(com.codename1.o.e.a.a());

        final an container = new an(true);

        f.a(container);

        app.getIdentityService().addMenuItems(container);

        container.a("Container");

        n centralContent = new n(new com.codename1.o.e.b(2));

        n timeLayout = new n(new com.codename1.o.e.b(2));

        y img = new y(Theme.loadImage("largeicon.png"));

        timeLayout.n(RecordUtil.wrapInGridThree(img));

        h fieldLabel = new h();

        fieldLabel.b("spLabelMediumRight");

        // r.b is given "iha6_FIRSTNAME" and "there", and its result is placed in the greeting.
        fieldLabel.c("Hi " + r.b("iha6_FIRSTNAME", "there") + "! It looks like you didn't complete the last session.");

        centralContent.n(fieldLabel);

        centralContent.n(RecordUtil.createSeparator());

        n linkPanel = new n(new com.codename1.o.e.b(2));

        g continueLb = new g("Continue with last session");

        continueLb.a("linkButton");

        continueLb.b("linkButton");

        continueLb.a(RangeAction.create(this, cId, userSelected, mode));

        linkPanel.n(continueLb);

        centralContent.n(linkPanel);

        centralContent.n(timeLayout);

        k_2 backCmd = new k_2("Back") {
            @Override
            public void a(com.codename1.o.b.a evt) {
                app.getSessionService().routeByRole();
            }
        };

        f.d(backCmd);

        f.a((Object) "Center", (l) RecordUtil.wrapInGridFour(centralContent));

        f.cc();
    }

    /**
     * Resumes at cId when RecordUtil.listById finds records for it, with its parent as the way
     * back. Otherwise a new server session is created for userSelected, and its id is stored under
     * the key for mode. startSession is then run again with the same user and mode.
     */
    private void continueLastSession(long cId, long userSelected, int mode) {
        if (RecordUtil.listById(cId).size() > 0) {
            renderConceptField(cId, RecordUtil.findParentId(cId));
        } else {
            long providerId = r.b("iha6_USERID", -1L);

            long sessionId = app.getNetworkService().createNewSession(providerId, userSelected);

            AppConstants.mode = mode;

            if (mode == 1) {
                r.a("iha6_PROFILE_SESSION_ID", sessionId);
            }

            if (mode == 2) {
                r.a("iha6_MEDICAL_HISTORY_SESSION_ID", sessionId);
            }

            if (mode == 3) {
                r.a("iha6_SCALED_ASSESSMENT_SESSION_ID", sessionId);
            }

            startSession(userSelected, mode);
        }
    }

    /**
     * Static bridge that forwards to the private continueLastSession; evt is not read.
     */
    static void onContinueLastSession(DataInputManager manager, long cId, long userSelected, int mode, com.codename1.o.b.a evt) {
        manager.continueLastSession(cId, userSelected, mode);
    }

    /**
     * Shows the thank-you screen after "es" completes the session. Its single link returns to the
     * role-based start screen through ClickAction.
     */
    private void showCompletion(long tId) {
        com.codename1.o.q.c().c("running-notification");

        u f = new u(com.codename1.o.e.a.a());

        final an c = new an(true);

        f.a(c);

        app.getIdentityService().addMenuItems(c);

        c.a("Container");

        n content = new n(new com.codename1.o.e.b(2));

        n timeLayout = new n(new com.codename1.o.e.b(2));

        y img = new y(Theme.loadImage("largeicon.png"));

        timeLayout.n(RecordUtil.wrapInGridThree(img));

        h fieldLabel = new h();

        fieldLabel.b("spLabelMediumRight");

        fieldLabel.c("Thank you for taking time to complete this assessment. "
                + "Your responses have been forwarded to our center. We will "
                + "contact you to arrange for an appointment.");

        content.n(fieldLabel);

        content.n(RecordUtil.createSeparator());

        n linkPanel = new n(new com.codename1.o.e.b(2));

        g cancelLb = new g("Go Home");

        cancelLb.a("linkButton");

        cancelLb.b("linkButton");

        cancelLb.a(ClickAction.create(this));

        linkPanel.n(cancelLb);

        content.n(linkPanel);

        content.n(timeLayout);

        f.a((Object) "Center", (l) RecordUtil.wrapInGridFour(content));

        f.cc();
    }

    /**
     * Static bridge that goes straight to the session service's role-based routing; evt is not
     * read.
     */
    static void onRouteByRole(DataInputManager manager, com.codename1.o.b.a evt) {
        manager.app.getSessionService().routeByRole();
    }

    /*
     * Resume or attend to a new patient's data sheet
     */
    public void startSession(long userId, int mode) {
        try {
            // r.a is called with each of the three session keys alone before the server is asked,
            // and the key for the current mode is set again from the response below.
            r.a("iha6_PROFILE_SESSION_ID");
            r.a("iha6_MEDICAL_HISTORY_SESSION_ID");
            r.a("iha6_SCALED_ASSESSMENT_SESSION_ID");

            // The response provides sessionId, patientData and conceptFieldId. The patient data
            // replaces the stored answer list, so renderConceptField and showPrevious work on the
            // server's copy.
            Map<String, Object> msg = app.getNetworkService().getLastConceptFieldData(userId, mode);

            String sessionIdAsStr = RecordUtil.stripDecimalPart(String.valueOf(msg.get("sessionId")));

            List<Map> patientData = (List<Map>) msg.get("patientData");

            Storage.getInstance().writeObject("iha6_PATIENT_DATA", patientData);

            long sessionIdVal = Long.parseLong(sessionIdAsStr);

            AppConstants.mode = mode;

            if (mode == 1) {
                r.a("iha6_PROFILE_SESSION_ID", sessionIdVal);
            }

            if (mode == 2) {
                r.a("iha6_MEDICAL_HISTORY_SESSION_ID", sessionIdVal);
            }

            if (mode == 3) {
                r.a("iha6_SCALED_ASSESSMENT_SESSION_ID", sessionIdVal);
            }

            long conceptFieldId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(msg.get("conceptFieldId"))));

            // Resuming starts from the parent of the last answered field. A parent id of 0 or less
            // sends the user to the first question of the template instead.
            long lastConceptFieldId = RecordUtil.findParentId(conceptFieldId);

            System.out.println("Parent Id == " + lastConceptFieldId);

            if (lastConceptFieldId > 0) {
                Map<String, Object> mOf = RecordUtil.findRecordById(lastConceptFieldId);

                if (mOf == null) {
                    p.a("Error SE1", "SE1: An internal error occured. We have been notified.", "Ok", null);
                    return;
                }

                // When the parent is an "sa" record, its first child is used. A missing child only
                // prints a trace and keeps the parent.
                if ("sa".equals(String.valueOf(mOf.get("answerType")))) {
                    List<Map<String, Object>> children = RecordUtil.listChildren(lastConceptFieldId);

                    try {
                        Map<String, Object> firstChildOfSA = children.get(0);

                        mOf = firstChildOfSA;

                        lastConceptFieldId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(firstChildOfSA.get("id"))));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // For "anc" the parent of the value is used, as renderConceptField does.
                if ("anc".equals(String.valueOf(mOf.get("answerType")))) {
                    lastConceptFieldId = RecordUtil.findParentId(Long.parseLong(String.valueOf(mOf.get("value"))));
                }

                // "anc" and "tp" are translated the same way renderConceptField translates them,
                // so the resume prompt gets a field that can be shown.
                if ("tp".equals(String.valueOf(mOf.get("answerType")))) {
                    long target = Long.parseLong(String.valueOf(mOf.get("value")));

                    System.out.println("Template to sqwtch to " + target);

                    lastConceptFieldId = RecordUtil.findRootIdByTemplate(target);

                    System.out.println("Parent Id of template " + target + "  == " + lastConceptFieldId);

                    System.out.println("PArent ID of thid maps to " + RecordUtil.findRecordById(lastConceptFieldId));

                    System.out.println("Parent Id of this maps to kids : " + RecordUtil.listChildren(lastConceptFieldId));
                }

                showResumePrompt(lastConceptFieldId, String.valueOf(mOf.get("conceptName")),
                        userId,
                        mode);
            } else {
                // userId is passed on as the template id here.
                processInitialData(userId);
            }
        } catch (Exception e) {
            e.printStackTrace();

            p.a("Error E200", "E200: We are enable to connect find  your profile on our network", "Ok", null);

            app.getLoginScreen().showLoginScreen();
        }
    }

    /**
     * Renders the first record of the template, with 0 as the way back.
     */
    public void processInitialData(long templateId) {
        System.out.println("com.syvovia.isp.data.DataInputManager.processInitialDataByTemplateId(): " + templateId);

        List<Map<String, Object>> records = RecordUtil.firstByTemplateId(templateId);

        // With no records for the template, the concept set is fetched from the server at its
        // current version and saved. The lookup is then repeated once.
        if (records.isEmpty()) {
            long tId = app.getNetworkService().getConceptVersion();

            app.getSessionService().saveConcepts(tId);

            records
                    = RecordUtil.firstByTemplateId(templateId);
        }

        System.out.println("Loading with data " + records.size());

        int conceptFieldPointer = 0;

        Map<String, Object> actual = records.get(conceptFieldPointer);

        long cfId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(actual.get("id"))));

        renderConceptField(cfId, 0);
    }

}

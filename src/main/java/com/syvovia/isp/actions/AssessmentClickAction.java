/*
 * Starts an assessment session when fired. It parses the row's template_id, sets AppConstants.mode
 * to 3, then calls startSession with the same 3.
 */
package com.syvovia.isp.actions;

import com.syvovia.isp.AppConstants;
import com.syvovia.isp.ui.RecordUtil;

import java.util.Map;

final class AssessmentClickAction implements com.codename1.o.b.b {
  private final AssessmentsScreen owner;
  private final Map assessment;

  private AssessmentClickAction(AssessmentsScreen owner, Map assessment) {
    this.owner = owner;
    this.assessment = assessment;
  }

  public static com.codename1.o.b.b create(AssessmentsScreen owner, Map assessment) {
    return new AssessmentClickAction(owner, assessment);
  }

  @Override
  public void a(com.codename1.o.b.a evt) {
    AppConstants.mode = 3;

    // Long.parseLong throws NumberFormatException when the stripped text is not a whole number, so
    // every row needs a usable template_id.
    long templateId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(assessment.get("template_id"))));

    owner.app.getApiClient().startSession(templateId, 3);
  }
}

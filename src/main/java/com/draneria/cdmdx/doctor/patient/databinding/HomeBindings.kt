package com.draneria.cdmdx.doctor.patient.databinding

// The patient lists inflate the same layouts as the home module's: its binding classes serve both.
typealias AdapterSurveyListBinding = com.draneria.cdmdx.doctor.home.databinding.AdapterSurveyListBinding
typealias AdapterVisitBinding = com.draneria.cdmdx.doctor.home.databinding.AdapterVisitBinding
